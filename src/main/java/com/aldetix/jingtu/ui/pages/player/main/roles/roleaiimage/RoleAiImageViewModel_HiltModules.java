/*
 * Registers RoleAiImageViewModel with Hilt's ViewModel lookup. KeyModule puts its fully qualified
 * name into the key set, and BindsModule binds the instance under that same string in the
 * ViewModel map.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleAiImageViewModel_HiltModules {
  private RoleAiImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds; if the two differ, the key set and
      // the map no longer match.
      return "com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoleAiImageViewModel vm);
  }
}
