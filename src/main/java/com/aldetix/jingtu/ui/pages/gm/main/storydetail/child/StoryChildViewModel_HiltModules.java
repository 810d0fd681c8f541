/*
 * Registers StoryChildViewModel with Hilt's view model lookup. BindsModule maps the concrete view
 * model as a ViewModel under its fully qualified class name, and KeyModule adds the same name to a
 * key set. Both strings must match exactly, so a rename or package move has to update both.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryChildViewModel_HiltModules {
  private StoryChildViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoryChildViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel";
    }
  }
}
