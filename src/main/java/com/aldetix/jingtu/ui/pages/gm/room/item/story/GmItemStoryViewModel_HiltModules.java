/*
 * Registers GmItemStoryViewModel with Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to the key set. BindsModule binds the ViewModel into the ViewModel map under the
 * same string. Because the two strings match, the key set entry and the map entry identify the
 * same ViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmItemStoryViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the nested modules.
   */
  private GmItemStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmItemStoryViewModel vm);
  }
}
