/*
 * Registers UsMoneyFunctionViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.money;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsMoneyFunctionViewModel_HiltModules {
  private UsMoneyFunctionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule.provide returns, otherwise the map entry and the
     * key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsMoneyFunctionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel";
    }
  }
}
