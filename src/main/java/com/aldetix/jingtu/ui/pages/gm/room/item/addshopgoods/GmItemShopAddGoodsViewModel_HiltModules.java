/*
 * Registers GmItemShopAddGoodsViewModel with Hilt's view-model lookup: BindsModule maps the
 * class's full name to the instance typed as ViewModel, and KeyModule adds the same name to the
 * key set. The two string literals are kept identical so both sides name the same class.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemShopAddGoodsViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of nested modules from being instantiated.
   */
  private GmItemShopAddGoodsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemShopAddGoodsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel";
    }
  }
}
