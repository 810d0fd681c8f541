/*
 * Registers GmAllStoryViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a key set.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmAllStoryViewModel_HiltModules {
  private GmAllStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds method only aliases GmAllStoryViewModel as ViewModel under the string
     * key, so the class needs no instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.allstory.GmAllStoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmAllStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey above, so the key set and the map name the same entry.
      return "com.aldetix.jingtu.ui.pages.gm.main.allstory.GmAllStoryViewModel";
    }
  }
}
