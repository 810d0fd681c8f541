/*
 * Registers SelectServerViewModel with Hilt's view-model lookup: BindsModule puts the injected
 * instance into the ViewModel map under its class name, and KeyModule adds that name to the key
 * set.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectServerViewModel_HiltModules {
  private SelectServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, since the key set and the map are read by the
      // same name.
      return "com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerViewModel";
    }
  }
}
