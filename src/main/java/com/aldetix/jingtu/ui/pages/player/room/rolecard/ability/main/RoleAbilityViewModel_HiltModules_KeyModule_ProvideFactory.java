/*
 * Exposes KeyModule.provide as a stateless Dagger Factory. One lazily created instance is handed
 * out to every caller.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating dependencies provided by
 * {@link RoleAbilityViewModel_HiltModules.KeyModule#provide()}.
 */
public final class RoleAbilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleAbilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the instance until create first runs, and class
    // initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key reach the key set.
    return Preconditions.checkNotNullFromProvides(RoleAbilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleAbilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleAbilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
