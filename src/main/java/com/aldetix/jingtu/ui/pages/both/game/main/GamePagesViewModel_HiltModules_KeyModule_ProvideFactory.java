/*
 * Exposes the GamePagesViewModel class-name string as a stateless Dagger Factory. create returns
 * the lazily built holder instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamePagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamePagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null key is added to the set.
    return Preconditions.checkNotNullFromProvides(GamePagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GamePagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamePagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
