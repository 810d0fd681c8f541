/*
 * Registers GmRoomsViewModel with Hilt's view-model lookup. BindsModule enters the instance into a
 * map under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmRoomsViewModel_HiltModules {
  private GmRoomsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmRoomsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This has to match the StringKey on binds exactly for the lookup to find the map entry.
      return "com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsViewModel";
    }
  }
}
