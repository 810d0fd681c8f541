/*
 * Registers GmMusicListStoryViewModel with Hilt's ViewModel lookup. BindsModule inserts the
 * instance into a map keyed by the fully qualified class name, while KeyModule contributes the
 * same name to the key set. A change to either string without the other would break the pairing.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMusicListStoryViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only groups modules.
   */
  private GmMusicListStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListStoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMusicListStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListStoryViewModel";
    }
  }
}
