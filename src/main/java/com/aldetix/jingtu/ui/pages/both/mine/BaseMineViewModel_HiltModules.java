/*
 * Enrols BaseMineViewModel with Hilt through two Dagger modules. KeyModule puts its fully
 * qualified name into a string set, and BindsModule maps that name to the view model.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseMineViewModel_HiltModules {
  private BaseMineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.mine.BaseMineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no code of its own: the map entry is the BaseMineViewModel itself, keyed by the name
     * KeyModule supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.mine.BaseMineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseMineViewModel vm);
  }
}
