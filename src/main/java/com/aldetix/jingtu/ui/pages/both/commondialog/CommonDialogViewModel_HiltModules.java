/*
 * Registers CommonDialogViewModel with Hilt through two Dagger modules: BindsModule binds it into
 * the ViewModel map under its class-name key, and KeyModule contributes the same string to the key
 * set.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonDialogViewModel_HiltModules {
  private CommonDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.commondialog.CommonDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the @StringKey in BindsModule; both need updating if the class is renamed
      // or moved.
      return "com.aldetix.jingtu.ui.pages.both.commondialog.CommonDialogViewModel";
    }
  }
}
