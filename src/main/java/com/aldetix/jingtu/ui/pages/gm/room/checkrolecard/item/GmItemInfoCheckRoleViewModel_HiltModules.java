/*
 * Registers GmItemInfoCheckRoleViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name,
 * and KeyModule adds that same name to the key set. Both strings must stay identical so the map
 * entry and its key agree.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemInfoCheckRoleViewModel_HiltModules {
  private GmItemInfoCheckRoleViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the instance comes from the view model's own factory,
     * including its field injection step.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemInfoCheckRoleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleViewModel";
    }
  }
}
