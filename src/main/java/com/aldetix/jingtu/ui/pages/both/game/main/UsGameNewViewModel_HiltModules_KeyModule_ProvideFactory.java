/*
 * Exposes KeyModule's key string for UsGameNewViewModel as a Dagger Factory. get delegates to the
 * static provide, and create returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsGameNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsGameNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the @Provides method by throwing.
    return Preconditions.checkNotNullFromProvides(UsGameNewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final UsGameNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsGameNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
