/*
 * Exposes the GmGameOldViewModel class-name string as a stateless Dagger Factory. create returns
 * the single lazily built instance held in InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmGameOldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmGameOldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null key reaches the Hilt key set.
    return Preconditions.checkNotNullFromProvides(GmGameOldViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmGameOldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmGameOldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
