/*
 * Exposes GmItemModViewModel's key string to Dagger through one shared factory. provide() forwards
 * KeyModule.provide() and fails through Preconditions if that result is null.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmItemModViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmItemModViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmItemModViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmItemModViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmItemModViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
