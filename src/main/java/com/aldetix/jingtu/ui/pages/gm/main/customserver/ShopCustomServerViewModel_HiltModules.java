/*
 * Registers ShopCustomServerViewModel with Hilt's view model lookup in two halves. BindsModule
 * maps the instance as a ViewModel under its fully qualified class name, and KeyModule adds that
 * same name to a key set.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCustomServerViewModel_HiltModules {
  private ShopCustomServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds only aliases ShopCustomServerViewModel as ViewModel under the string key,
     * so the module is never instantiated.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.customserver.ShopCustomServerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShopCustomServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey above, so the set entry and the map entry match.
      return "com.aldetix.jingtu.ui.pages.gm.main.customserver.ShopCustomServerViewModel";
    }
  }
}
