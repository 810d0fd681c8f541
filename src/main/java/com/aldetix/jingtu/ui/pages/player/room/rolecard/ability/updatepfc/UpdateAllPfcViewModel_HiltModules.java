/*
 * Registers UpdateAllPfcViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model under its fully qualified class name. KeyModule contributes that same name to the Hilt key
 * set. The private constructors prevent instantiation.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateAllPfcViewModel_HiltModules {
  private UpdateAllPfcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns exactly, because both identify the
     * same view model class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAllPfcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcViewModel";
    }
  }
}
