/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() delegates to the static
 * provide(), which passes the UsRolesViewModel key through checkNotNullFromProvides so that a null
 * from the module fails at once.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsRolesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsRolesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance, created on first use of InstanceHolder,
    // serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsRolesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsRolesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsRolesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
