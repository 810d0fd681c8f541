/*
 * Supplies the OfficialSkillViewModel key string as a Dagger Factory. The provide method delegates
 * to KeyModule.provide, and checkNotNullFromProvides throws if that result is null.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfficialSkillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfficialSkillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfficialSkillViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises the holder class on the first call to create. This gives one lazily built
   * instance that all callers share, and the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final OfficialSkillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfficialSkillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
