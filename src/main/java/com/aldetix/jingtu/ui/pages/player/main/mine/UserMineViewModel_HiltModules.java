/*
 * Registers UserMineViewModel with Hilt's view-model lookup through two modules that share one
 * string key. KeyModule adds the class's fully qualified name to the key set. BindsModule places
 * the view model into the ViewModel map under that same name.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserMineViewModel_HiltModules {
  private UserMineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds below, so the key set and the
      // map entry name the same view model.
      return "com.aldetix.jingtu.ui.pages.player.main.mine.UserMineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.UserMineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserMineViewModel vm);
  }
}
