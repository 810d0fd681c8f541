/*
 * Registers GmItemShopViewModel with Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to the key set. BindsModule puts the ViewModel into the ViewModel map under that
 * same string. The two strings are identical, so the key set entry and the map entry name the same
 * ViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemShopViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private GmItemShopViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemShopViewModel vm);
  }
}
