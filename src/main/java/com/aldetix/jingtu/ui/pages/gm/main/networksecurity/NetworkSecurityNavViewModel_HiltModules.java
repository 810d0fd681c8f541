/*
 * Registers NetworkSecurityNavViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * the class name to the key set, and BindsModule maps that same name to the view model instance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkSecurityNavViewModel_HiltModules {
  private NetworkSecurityNavViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, since the key set and the map are
      // matched by this string.
      return "com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkSecurityNavViewModel vm);
  }
}
