/*
 * Registers GmMineViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * maps the view model under its fully qualified class name, and KeyModule adds the same name to a
 * key set. The two strings must stay identical for the key and the map entry to line up.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMineViewModel_HiltModules {
  private GmMineViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the instance comes from GmMineViewModel's
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMineViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineViewModel";
    }
  }
}
