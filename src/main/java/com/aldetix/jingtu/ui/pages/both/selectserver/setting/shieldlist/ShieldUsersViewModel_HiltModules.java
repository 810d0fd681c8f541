/*
 * Registers ShieldUsersViewModel with Hilt's view model lookup. BindsModule binds the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShieldUsersViewModel_HiltModules {
  private ShieldUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), since the two strings
     * identify one entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist.ShieldUsersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShieldUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist.ShieldUsersViewModel";
    }
  }
}
