/*
 * Registers GuideViewModel with Hilt's view model lookup. BindsModule binds the instance into a
 * ViewModel map under a string key, and KeyModule adds the same string to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuideViewModel_HiltModules {
  private GuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is GuideViewModel's fully qualified class name. It must stay identical to the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel";
    }
  }
}
