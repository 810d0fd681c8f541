/*
 * Registers UsGameNewViewModel with Hilt. BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsGameNewViewModel_HiltModules {
  private UsGameNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.main.UsGameNewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsGameNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, otherwise the key set
      // and the map would not line up for this view model.
      return "com.aldetix.jingtu.ui.pages.both.game.main.UsGameNewViewModel";
    }
  }
}
