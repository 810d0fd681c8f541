/*
 * Registers UsItemShopSellViewModel with Hilt. BindsModule maps the fully qualified class name to
 * the view model as a ViewModel, and KeyModule adds that name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsItemShopSellViewModel_HiltModules {
  private UsItemShopSellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this literal equal to the KeyModule string, since both identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsItemShopSellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel";
    }
  }
}
