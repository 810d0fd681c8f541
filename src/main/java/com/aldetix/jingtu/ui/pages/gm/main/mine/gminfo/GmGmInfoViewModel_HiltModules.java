/*
 * Registers GmGmInfoViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class
 * name to the key set, and BindsModule puts the view model into a map under that same name.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmGmInfoViewModel_HiltModules {
  private GmGmInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the key and the map entry will not
      // line up.
      return "com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo.GmGmInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo.GmGmInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmGmInfoViewModel vm);
  }
}
