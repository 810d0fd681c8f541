/*
 * Registers FixItemViewModel with Hilt's view model lookup: BindsModule adds it to a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FixItemViewModel_HiltModules {
  private FixItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, so both entries
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FixItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemViewModel";
    }
  }
}
