/*
 * Registers ItemMyViewModel with Hilt's view model lookup: BindsModule maps it under its fully
 * qualified class name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemMyViewModel_HiltModules {
  private ItemMyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must stay identical, so both entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemMyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel";
    }
  }
}
