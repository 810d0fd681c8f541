/*
 * Registers EditUserInfoViewModel for Hilt's view-model lookup. BindsModule places it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set. If the class is renamed or moved, both literals must change together.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserInfoViewModel_HiltModules {
  private EditUserInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoViewModel";
    }
  }
}
