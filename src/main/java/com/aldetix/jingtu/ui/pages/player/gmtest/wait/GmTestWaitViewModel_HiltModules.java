/*
 * Registers GmTestWaitViewModel with Hilt's view model lookup: BindsModule binds the instance into
 * a string-keyed ViewModel map, and KeyModule adds the same key to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmTestWaitViewModel_HiltModules {
  private GmTestWaitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is the class's fully qualified name. It must equal KeyModule's returned
     * string, so both change together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmTestWaitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel";
    }
  }
}
