/*
 * Supplies KeyModule's view-model key as a Dagger Factory. Both get and the static provide route
 * through KeyModule.provide, and create hands out one shared stateless instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(OldGameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class delays building the single instance until create first touches it, by
   * the Java rules for class initialisation.
   */
  private static final class InstanceHolder {
    private static final OldGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
