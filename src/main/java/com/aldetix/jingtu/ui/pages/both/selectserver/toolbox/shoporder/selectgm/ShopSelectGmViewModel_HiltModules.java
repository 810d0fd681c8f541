/*
 * Registers ShopSelectGmViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into a map keyed by its fully qualified class name. KeyModule adds that same name
 * to a key set. Both strings must match exactly for the lookup to find the binding.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSelectGmViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated outside itself, so it
   * only groups the two modules.
   */
  private ShopSelectGmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm.ShopSelectGmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShopSelectGmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm.ShopSelectGmViewModel";
    }
  }
}
