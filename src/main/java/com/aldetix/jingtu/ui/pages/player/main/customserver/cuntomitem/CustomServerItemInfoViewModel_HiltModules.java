/*
 * Registers CustomServerItemInfoViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomServerItemInfoViewModel_HiltModules {
  private CustomServerItemInfoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This string key must equal the value KeyModule.provide returns, since both entries refer to
     * the view model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomServerItemInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemInfoViewModel";
    }
  }
}
