/*
 * Registers GmItemModViewModel in Hilt's view model lookup. KeyModule contributes the class name
 * to the key set, and BindsModule maps the instance under the same string. The two literals must
 * be kept in step.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemModViewModel_HiltModules {
  private GmItemModViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemModViewModel vm);
  }
}
