/*
 * Dagger factory returning GmMineViewModel's key string from KeyModule.provide. It shares one
 * lazily created factory instance. provide checks that the value is not null before returning it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmMineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmMineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmMineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use by create, which makes creation lazy and
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final GmMineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmMineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
