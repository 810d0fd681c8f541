/*
 * Registers UserBagItemInfoViewModel with Hilt's view-model lookup. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set. Both strings must be kept identical, since the map and the key set are matched by that
 * name.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBagItemInfoViewModel_HiltModules {
  private UserBagItemInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserBagItemInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemInfoViewModel";
    }
  }
}
