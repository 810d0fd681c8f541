/*
 * Registers CustomSkillViewModel with Hilt's view model lookup. BindsModule places the instance in
 * a map keyed by the class's fully qualified name, and KeyModule adds the same name to the key
 * set. Both strings must remain identical for the lookup to succeed.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomSkillViewModel_HiltModules {
  private CustomSkillViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomSkillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillViewModel";
    }
  }
}
