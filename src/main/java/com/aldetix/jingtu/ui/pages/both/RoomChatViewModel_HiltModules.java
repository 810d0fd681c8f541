/*
 * Registers RoomChatViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule puts the injected RoomChatViewModel into a map
 * under that same string. The string in provide() and the StringKey value must match exactly, so
 * renaming or moving the class means updating both.
 */
package com.aldetix.jingtu.ui.pages.both;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomChatViewModel_HiltModules  {
  /**
   * Private constructor, so the outer class, which only groups the two modules, cannot be
   * instantiated from outside.
   */
  private RoomChatViewModel_HiltModules() {
  }

  /**
   * Module that provides the custom key for the view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule below.
      return "com.aldetix.jingtu.ui.pages.both.RoomChatViewModel";
    }
  }

  /**
   * Module that binds a view model to the map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.RoomChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoomChatViewModel viewModel);
  }
}
