/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the NewGameChatViewModel key. The create method always returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGameChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewGameChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provided key is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(NewGameChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final NewGameChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewGameChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
