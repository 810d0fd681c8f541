/*
 * Hilt modules that register BaseConfirmDialogViewModel with Hilt's view-model lookup. BindsModule
 * puts the view model into the HiltViewModelMap, keyed by its fully qualified class name.
 * KeyModule adds that same string to the HiltViewModelMap key set, so the map entry and the key
 * are identical.
 */
package com.aldetix.jingtu.ui.customview.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseConfirmDialogViewModel_HiltModules {
  private BaseConfirmDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseConfirmDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogViewModel";
    }
  }
}
