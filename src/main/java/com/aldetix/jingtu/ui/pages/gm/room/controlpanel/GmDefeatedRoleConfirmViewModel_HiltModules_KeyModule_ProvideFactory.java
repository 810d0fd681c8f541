/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the GmDefeatedRoleConfirmViewModel
 * key.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmDefeatedRoleConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmDefeatedRoleConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which the holder class creates lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide() ever returns null, because the key may not be null.
    return Preconditions.checkNotNullFromProvides(GmDefeatedRoleConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmDefeatedRoleConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmDefeatedRoleConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
