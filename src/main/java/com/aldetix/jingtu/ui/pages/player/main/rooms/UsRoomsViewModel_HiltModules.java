/*
 * Adds UsRoomsViewModel to Hilt's ViewModel lookup. KeyModule puts its class name into the key
 * set, and BindsModule maps that name to the ViewModel instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsRoomsViewModel_HiltModules {
  private UsRoomsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule exactly, so the key set and the map agree.
      return "com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsRoomsViewModel vm);
  }
}
