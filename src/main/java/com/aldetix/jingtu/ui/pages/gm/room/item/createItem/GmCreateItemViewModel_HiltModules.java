/*
 * Registers GmCreateItemViewModel with Hilt's view-model lookup: BindsModule puts the instance,
 * typed as ViewModel, into the map under the class's full name, and KeyModule contributes the same
 * name to the key set.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCreateItemViewModel_HiltModules {
  private GmCreateItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmCreateItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds so the key set and the map agree.
      return "com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemViewModel";
    }
  }
}
