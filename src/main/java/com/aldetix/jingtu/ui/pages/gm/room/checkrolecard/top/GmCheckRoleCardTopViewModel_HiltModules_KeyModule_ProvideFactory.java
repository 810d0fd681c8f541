/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that yields the view model's class-name
 * key.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmCheckRoleCardTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmCheckRoleCardTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets one shared instance, and the holder class creates it lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() ever returns null, because the key binding may not be null.
    return Preconditions.checkNotNullFromProvides(GmCheckRoleCardTopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmCheckRoleCardTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCheckRoleCardTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
