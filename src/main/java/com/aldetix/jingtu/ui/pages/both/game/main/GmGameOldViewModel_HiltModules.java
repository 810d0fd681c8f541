/*
 * Registers GmGameOldViewModel with Hilt's ViewModel lookup. BindsModule maps its fully qualified
 * class name to the view model, and KeyModule adds the same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmGameOldViewModel_HiltModules {
  private GmGameOldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text equals the string KeyModule.provide returns, so the map entry and the key
     * set agree on the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.main.GmGameOldViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmGameOldViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.main.GmGameOldViewModel";
    }
  }
}
