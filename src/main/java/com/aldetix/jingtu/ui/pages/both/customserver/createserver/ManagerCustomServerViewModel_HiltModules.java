/*
 * Registers ManagerCustomServerViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule maps that key to the view model, and KeyModule adds the same key to the
 * key set that Hilt checks. Both strings must match the class name exactly, so moving or renaming
 * the class means updating both.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagerCustomServerViewModel_HiltModules {
  private ManagerCustomServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManagerCustomServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerViewModel";
    }
  }
}
