/*
 * Registers GmStoryItemInfoViewModel with Hilt's ViewModel lookup. KeyModule adds the class's
 * fully qualified name to the key set. BindsModule places the ViewModel in the ViewModel map under
 * the identical string. Keeping the two strings equal ties the key set entry to the map entry for
 * this ViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmStoryItemInfoViewModel_HiltModules {
  private GmStoryItemInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmStoryItemInfoViewModel vm);
  }
}
