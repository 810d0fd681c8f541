/*
 * Registers UsGameOldViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * instance in the ViewModel map, and KeyModule adds the same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsGameOldViewModel_HiltModules {
  private UsGameOldViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.main.UsGameOldViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsGameOldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value has to match the @StringKey in BindsModule exactly, so that the key-set entry
      // points at the map entry.
      return "com.aldetix.jingtu.ui.pages.both.game.main.UsGameOldViewModel";
    }
  }
}
