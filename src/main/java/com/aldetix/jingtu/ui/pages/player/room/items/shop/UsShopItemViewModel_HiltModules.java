/*
 * Makes UsShopItemViewModel findable by Hilt. BindsModule puts it into the ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsShopItemViewModel_HiltModules {
  private UsShopItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving the class means updating this key together with the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsShopItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel";
    }
  }
}
