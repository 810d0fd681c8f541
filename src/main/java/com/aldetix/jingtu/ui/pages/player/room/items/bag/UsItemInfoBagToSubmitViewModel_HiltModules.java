/*
 * Registers UsItemInfoBagToSubmitViewModel with Hilt's view-model lookup. BindsModule maps the
 * instance under its fully qualified class name, and KeyModule contributes the same name to the
 * key set, so the two halves must agree.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsItemInfoBagToSubmitViewModel_HiltModules {
  /**
   * Only holds the two modules and has no instances.
   */
  private UsItemInfoBagToSubmitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This must equal the string returned by KeyModule.provide, otherwise the map entry and the
     * key would name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemInfoBagToSubmitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsItemInfoBagToSubmitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemInfoBagToSubmitViewModel";
    }
  }
}
