/*
 * Registers GmItemCustomViewModel in Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model into the map under that same string. Both
 * literals must stay identical for the key and the binding to match.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemCustomViewModel_HiltModules {
  private GmItemCustomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemCustomViewModel vm);
  }
}
