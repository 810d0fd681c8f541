/*
 * Exposes CreateRoleViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String. Both
 * get() and the static provide() return the CreateRoleViewModel key, checked by
 * checkNotNullFromProvides so that a null from the module fails at once.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance, created on first access to InstanceHolder,
    // is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateRoleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
