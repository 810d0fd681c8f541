/*
 * Exposes RoleSelectHeadViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * get() delegates to the static provide(), which wraps the module's result in
 * checkNotNullFromProvides so that a null key fails immediately.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleSelectHeadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleSelectHeadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory carries no state, so the one instance held in InstanceHolder, created on first
    // access, is returned every time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoleSelectHeadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleSelectHeadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleSelectHeadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
