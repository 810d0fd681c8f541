/*
 * Registers CreateShopOrderViewModel with Hilt's view-model lookup through two Dagger modules:
 * KeyModule adds the class name to the key set, while BindsModule binds the view model as a
 * ViewModel in the map under the same name.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateShopOrderViewModel_HiltModules {
  private CreateShopOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below exactly, or the key and map entry stop pairing up.
      return "com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateShopOrderViewModel vm);
  }
}
