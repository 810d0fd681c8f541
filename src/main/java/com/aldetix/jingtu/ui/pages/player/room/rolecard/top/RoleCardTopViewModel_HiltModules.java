/*
 * Registers RoleCardTopViewModel with Hilt's view-model lookup through two Dagger modules, grouped
 * under a holder class that cannot be instantiated.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleCardTopViewModel_HiltModules {
  private RoleCardTopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the HiltViewModelMap, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoleCardTopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to the key set, so this string and the map key above must be
     * changed together if the class is renamed or moved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel";
    }
  }
}
