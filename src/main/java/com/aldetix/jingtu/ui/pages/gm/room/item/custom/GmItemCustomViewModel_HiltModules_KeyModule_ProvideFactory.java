/*
 * Supplies GmItemCustomViewModel's key string to Dagger through a single lazily created factory.
 * provide() forwards KeyModule.provide() and uses Preconditions to reject a null result.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmItemCustomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmItemCustomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmItemCustomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmItemCustomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmItemCustomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
