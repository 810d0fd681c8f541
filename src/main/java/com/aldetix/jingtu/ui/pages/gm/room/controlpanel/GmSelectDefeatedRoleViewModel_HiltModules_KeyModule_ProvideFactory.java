/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the GmSelectDefeatedRoleViewModel
 * key.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmSelectDefeatedRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmSelectDefeatedRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(GmSelectDefeatedRoleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmSelectDefeatedRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmSelectDefeatedRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
