/*
 * Exposes the CraftViewModel key string as a Dagger Factory backed by one shared stateless
 * instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails on a null module result, so get and provide never return null.
    return Preconditions.checkNotNullFromProvides(CraftViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, which lazily makes INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final CraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
