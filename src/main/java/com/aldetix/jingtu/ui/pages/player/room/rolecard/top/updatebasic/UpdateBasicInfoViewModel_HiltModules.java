/*
 * Registers UpdateBasicInfoViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the class into the ViewModel map under its fully qualified name, and KeyModule
 * adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateBasicInfoViewModel_HiltModules {
  private UpdateBasicInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own: Dagger supplies the map value through
     * UpdateBasicInfoViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.UpdateBasicInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateBasicInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.UpdateBasicInfoViewModel";
    }
  }
}
