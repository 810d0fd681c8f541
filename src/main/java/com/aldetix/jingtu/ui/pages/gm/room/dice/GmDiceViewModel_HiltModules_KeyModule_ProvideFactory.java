/*
 * Exposes KeyModule's key string as a Dagger factory; create always returns the single instance
 * held in InstanceHolder, built lazily on first access, and provide throws if the module returns
 * null.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmDiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmDiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmDiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmDiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmDiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
