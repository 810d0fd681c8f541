/*
 * Registers UsBagToStorageItemInfoViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a key set. Each module writes the name as its own literal, so the two strings must match
 * exactly.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsBagToStorageItemInfoViewModel_HiltModules {
  /**
   * Private so the class only groups the two nested modules and is never instantiated.
   */
  private UsBagToStorageItemInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.UsBagToStorageItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsBagToStorageItemInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.UsBagToStorageItemInfoViewModel";
    }
  }
}
