/*
 * Registers UsItemStorageViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same fully qualified class name. KeyModule adds that name to the key set, and BindsModule
 * maps the same name to the view model. The two strings must stay identical for the view model to
 * be found.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsItemStorageViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and cannot be instantiated
   * from outside.
   */
  private UsItemStorageViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsItemStorageViewModel vm);
  }
}
