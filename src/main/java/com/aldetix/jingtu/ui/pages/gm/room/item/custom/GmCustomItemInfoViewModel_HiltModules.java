/*
 * Registers GmCustomItemInfoViewModel in Hilt's view model lookup. KeyModule adds the fully
 * qualified class name to the key set, and BindsModule maps that same string to the view model
 * instance. The two string literals are identical, so changing one without the other breaks the
 * pairing.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCustomItemInfoViewModel_HiltModules {
  private GmCustomItemInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey value in BindsModule below.
      return "com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmCustomItemInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmCustomItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmCustomItemInfoViewModel vm);
  }
}
