/*
 * Registers RoleCardViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * contributes the class name to the key set, and BindsModule maps that same name to the view model
 * as a ViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleCardViewModel_HiltModules {
  private RoleCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below exactly; a mismatch would separate the key from its map
      // entry.
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Works only because RoleCardViewModel can itself be built by Dagger through its factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoleCardViewModel vm);
  }
}
