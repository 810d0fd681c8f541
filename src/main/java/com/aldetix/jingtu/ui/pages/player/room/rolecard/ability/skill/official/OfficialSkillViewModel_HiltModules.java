/*
 * Registers OfficialSkillViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the Hilt view-model map under its fully qualified class name. KeyModule adds that
 * same name to the Hilt key set. The private constructors keep these holder classes from being
 * instantiated.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfficialSkillViewModel_HiltModules {
  private OfficialSkillViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to the string KeyModule.provide returns, since both name the
     * same view model class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfficialSkillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillViewModel";
    }
  }
}
