/*
 * Registers SkillViewModel with Hilt's view model lookup. BindsModule adds the instance to a map
 * keyed by the class's fully qualified name, and KeyModule contributes that same name to the key
 * set. The two strings must stay identical.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkillViewModel_HiltModules {
  private SkillViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.SkillViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SkillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.SkillViewModel";
    }
  }
}
