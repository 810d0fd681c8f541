/*
 * Registers ShopOrderViewModel with Hilt's view-model lookup through two Dagger modules: KeyModule
 * adds the class name to the key set, and BindsModule puts the view model into the map under that
 * same name.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopOrderViewModel_HiltModules {
  private ShopOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below and the class's full name; change both if the class moves.
      return "com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShopOrderViewModel vm);
  }
}
