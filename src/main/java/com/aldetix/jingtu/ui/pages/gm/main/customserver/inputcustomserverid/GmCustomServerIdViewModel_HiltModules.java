/*
 * Registers GmCustomServerIdViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a multibound map under its fully qualified class name.
 * KeyModule contributes that same name to a key set. Both strings must match exactly for the key
 * and the map entry to line up.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCustomServerIdViewModel_HiltModules {
  private GmCustomServerIdViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the instance comes from the view model's own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid.GmCustomServerIdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmCustomServerIdViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid.GmCustomServerIdViewModel";
    }
  }
}
