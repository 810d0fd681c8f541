/*
 * Registers ShopStoryShopListViewModel with Hilt's view-model lookup. BindsModule places the view
 * model into a ViewModel map under its fully qualified class name. KeyModule contributes the same
 * name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopStoryShopListViewModel_HiltModules {
  private ShopStoryShopListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the literal in KeyModule.provide, so that the map entry matches
     * its registered key.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryShopListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShopStoryShopListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryShopListViewModel";
    }
  }
}
