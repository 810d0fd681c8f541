/*
 * Registers GuideRoleViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. Both strings match, so the set entry and the map entry refer
 * to the same view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuideRoleViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules.
   */
  private GuideRoleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuideRoleViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel";
    }
  }
}
