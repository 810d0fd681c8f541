/*
 * Registers DataViewModel with Hilt's view model lookup. BindsModule puts it into a map keyed by
 * its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataViewModel_HiltModules {
  private DataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.data.DataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the BindsModule map key character for character, so both bindings
      // name the same view model.
      return "com.aldetix.jingtu.ui.pages.both.data.DataViewModel";
    }
  }
}
