/*
 * Registers RoleAbilityViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * map keyed by the class's fully qualified name, and KeyModule contributes that same name to the
 * key set. Both strings must stay identical or the lookup fails.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleAbilityViewModel_HiltModules {
  private RoleAbilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoleAbilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly.
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityViewModel";
    }
  }
}
