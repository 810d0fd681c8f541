/*
 * Registers CustomServerItemViewModel with Hilt's view-model lookup, keyed by its fully qualified
 * class name. BindsModule puts the view model into the map under that key, and KeyModule puts the
 * same key into the key set. The two literals must stay identical to each other and to the class's
 * real name, or the lookup fails.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomServerItemViewModel_HiltModules {
  private CustomServerItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomServerItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel";
    }
  }
}
