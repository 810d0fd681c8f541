/*
 * Registers BaseCreateItemViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the view model under its fully qualified class name, and KeyModule adds the
 * same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseCreateItemViewModel_HiltModules {
  private BaseCreateItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only maps the type; BaseCreateItemViewModel_Factory still builds the instance and
     * injects its field.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseCreateItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey above exactly, or the key set and the map entry fall out of
      // step.
      return "com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel";
    }
  }
}
