/*
 * Registers UsPickItemViewModel with Hilt's view model lookup: BindsModule maps it under its fully
 * qualified class name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsPickItemViewModel_HiltModules {
  private UsPickItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, or the map entry and the key set
     * stop lining up.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsPickItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel";
    }
  }
}
