/*
 * Registers GmTestHomePageViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map under its fully qualified class-name key.
 * KeyModule adds that same string to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmTestHomePageViewModel_HiltModules {
  private GmTestHomePageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmTestHomePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the key set and the map name the
      // same entry.
      return "com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel";
    }
  }
}
