/*
 * Registers GameSettingMenuViewModel for Hilt's view-model lookup. BindsModule puts it into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same class-name string to the
 * matching key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameSettingMenuViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private GameSettingMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is identical to the string KeyModule returns, so the map and the key set name
     * the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.setting.GameSettingMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GameSettingMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set of view-model keys rather than replacing it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.setting.GameSettingMenuViewModel";
    }
  }
}
