/*
 * Registers CraftViewModel with Hilt: BindsModule places it in the ViewModel map keyed by its full
 * class name, and KeyModule contributes that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CraftViewModel_HiltModules {
  private CraftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CraftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftViewModel";
    }
  }
}
