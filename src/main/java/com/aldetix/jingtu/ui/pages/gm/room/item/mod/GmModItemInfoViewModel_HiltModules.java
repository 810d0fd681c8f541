/*
 * Registers GmModItemInfoViewModel in Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the instance into the map under that same string. The two
 * literals must match exactly for the binding to pair with its key.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmModItemInfoViewModel_HiltModules {
  private GmModItemInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmModItemInfoViewModel vm);
  }
}
