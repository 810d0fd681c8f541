/*
 * Registers GmItemPickViewModel with Hilt's view model lookup through two modules that share one
 * string key. KeyModule adds the fully qualified name to a key set, and BindsModule maps that same
 * name to the view model, typed as ViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemPickViewModel_HiltModules {
  private GmItemPickViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here matches KeyModule's string, so the set entry and the map entry name the same
     * class; a change to one needs the same change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemPickViewModel vm);
  }
}
