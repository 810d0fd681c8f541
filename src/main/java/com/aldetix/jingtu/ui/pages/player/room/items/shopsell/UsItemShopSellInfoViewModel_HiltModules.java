/*
 * Registers UsItemShopSellInfoViewModel for Hilt's view model creation. It adds a map binding
 * under the class's fully qualified name and contributes the same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsItemShopSellInfoViewModel_HiltModules {
  private UsItemShopSellInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string are separate literals that must stay identical, or the two
     * registrations stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsItemShopSellInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellInfoViewModel";
    }
  }
}
