/*
 * Registers UserBagItemsViewModel with Hilt's view-model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * the key set. Both strings have to stay identical for the lookup to pair them.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBagItemsViewModel_HiltModules {
  private UserBagItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserBagItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel";
    }
  }
}
