/*
 * Exposes the GameUIViewModel class-name string as a stateless Dagger Factory. create returns the
 * single instance held in InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(GameUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GameUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
