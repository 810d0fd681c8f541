/*
 * Registers OldGameViewModel with Hilt. BindsModule puts it into the ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to the matching key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldGameViewModel_HiltModules {
  private OldGameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OldGameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule, so that the key-set entry and the
      // map entry name the same view model.
      return "com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel";
    }
  }
}
