/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the GmFunctionViewModel key.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmFunctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmFunctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, which the holder class creates lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because the key binding may not be null.
    return Preconditions.checkNotNullFromProvides(GmFunctionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmFunctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmFunctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
