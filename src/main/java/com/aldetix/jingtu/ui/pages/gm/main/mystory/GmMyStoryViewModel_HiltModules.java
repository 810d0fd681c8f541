/*
 * Registers GmMyStoryViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class name to the key set, and BindsModule maps that same name to the view model.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMyStoryViewModel_HiltModules {
  private GmMyStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or key and map entry will not
      // correspond.
      return "com.aldetix.jingtu.ui.pages.gm.main.mystory.GmMyStoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.mystory.GmMyStoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMyStoryViewModel vm);
  }
}
