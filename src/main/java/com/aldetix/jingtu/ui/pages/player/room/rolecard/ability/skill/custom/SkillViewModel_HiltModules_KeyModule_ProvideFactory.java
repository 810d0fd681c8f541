/*
 * Exposes KeyModule.provide as a stateless Dagger Factory. One lazily created instance is shared
 * by all callers.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating dependencies provided by
 * {@link SkillViewModel_HiltModules.KeyModule#provide()}.
 */
public final class SkillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class postpones creating the instance until first use, and class initialization
    // makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(SkillViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
