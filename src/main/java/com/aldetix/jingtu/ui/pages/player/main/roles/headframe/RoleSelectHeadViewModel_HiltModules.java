/*
 * Registers RoleSelectHeadViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class's fully qualified name to the Hilt view-model key set, and BindsModule binds the view
 * model under that same name in the Hilt view-model map, so the key set and the map have to agree.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleSelectHeadViewModel_HiltModules {
  private RoleSelectHeadViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value matches the StringKey on binds below, so the contributed key resolves to this
      // view model's binding.
      return "com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoleSelectHeadViewModel vm);
  }
}
