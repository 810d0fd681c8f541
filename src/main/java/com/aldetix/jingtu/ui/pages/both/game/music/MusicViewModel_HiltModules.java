/*
 * Makes MusicViewModel findable through Hilt's ViewModel support. BindsModule enters the instance
 * into a map under the class's fully qualified name, and KeyModule contributes that same name to
 * the key set. Renaming or moving the class means both strings must change together.
 */
package com.aldetix.jingtu.ui.pages.both.game.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel";
    }
  }
}
