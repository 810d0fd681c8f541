/*
 * Registers InputCustomItemCodeViewModel with Hilt through two Dagger modules. KeyModule adds its
 * fully qualified class name to the key set, and BindsModule maps that same name to the view model
 * in the ViewModel map.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputCustomItemCodeViewModel_HiltModules {
  private InputCustomItemCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the @StringKey on BindsModule.binds exactly so that the key-set
      // entry and the map entry refer to the same view model.
      return "com.aldetix.jingtu.ui.pages.player.main.customserver.InputCustomItemCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.customserver.InputCustomItemCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InputCustomItemCodeViewModel vm);
  }
}
