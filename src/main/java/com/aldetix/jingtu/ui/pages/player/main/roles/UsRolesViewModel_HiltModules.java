/*
 * Registers UsRolesViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the Hilt view-model key set, and BindsModule maps that same name
 * to the view model in the Hilt view-model map.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsRolesViewModel_HiltModules {
  private UsRolesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the StringKey on binds below, so the key set and the map refer to the
      // same entry.
      return "com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsRolesViewModel vm);
  }
}
