/*
 * Registers RecommmendRolesViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map under its fully qualified class name. KeyModule adds that same name to
 * the key set. The two string literals must match exactly, or the key and its map entry no longer
 * line up.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommmendRolesViewModel_HiltModules {
  /**
   * The private constructor is there because the class only groups the two modules.
   */
  private RecommmendRolesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole.RecommmendRolesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecommmendRolesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole.RecommmendRolesViewModel";
    }
  }
}
