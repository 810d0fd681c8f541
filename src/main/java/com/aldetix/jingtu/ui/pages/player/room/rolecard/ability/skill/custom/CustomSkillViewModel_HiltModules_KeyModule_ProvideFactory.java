/*
 * Exposes KeyModule.provide as a stateless Dagger Factory. Every caller of create shares one
 * lazily built instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating dependencies provided by
 * {@link CustomSkillViewModel_HiltModules.KeyModule#provide()}.
 */
public final class CustomSkillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomSkillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the instance until create first runs, and class
    // initialization guards that step across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null key enter the key set.
    return Preconditions.checkNotNullFromProvides(CustomSkillViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomSkillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomSkillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
