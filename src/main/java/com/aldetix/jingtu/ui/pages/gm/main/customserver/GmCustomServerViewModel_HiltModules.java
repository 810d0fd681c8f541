/*
 * Registers GmCustomServerViewModel with Hilt's view model lookup in two halves. BindsModule maps
 * the instance as a ViewModel under its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCustomServerViewModel_HiltModules {
  private GmCustomServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds only aliases GmCustomServerViewModel as ViewModel under the string key,
     * so no module instance is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.customserver.GmCustomServerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmCustomServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey above, so the key set and the map refer to one entry.
      return "com.aldetix.jingtu.ui.pages.gm.main.customserver.GmCustomServerViewModel";
    }
  }
}
