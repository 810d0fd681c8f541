/*
 * Registers UserJingchenListViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map, keyed by its fully qualified class name,
 * and KeyModule adds the same string to the key set. Both strings must stay identical, or the key
 * set and the map will list different entries.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserJingchenListViewModel_HiltModules {
  private UserJingchenListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog.UserJingchenListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserJingchenListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog.UserJingchenListViewModel"; }
  }
}
