/*
 * Registers EditAppearanceViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to the Hilt view-model map keyed by its fully qualified class name. KeyModule places
 * that name in the key set. The private constructors block instantiation.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAppearanceViewModel_HiltModules {
  private EditAppearanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key equal to the string KeyModule.provide returns, since the two refer to one
     * view model class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditAppearanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceViewModel";
    }
  }
}
