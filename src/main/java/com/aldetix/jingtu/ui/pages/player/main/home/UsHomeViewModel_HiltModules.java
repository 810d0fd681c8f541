/*
 * Registers UsHomeViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * keys. The two strings are identical literals, and changing one without the other would separate
 * the map entry from its key.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsHomeViewModel_HiltModules {
  private UsHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.home.UsHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.home.UsHomeViewModel";
    }
  }
}
