/*
 * Lets Hilt create GmMusicListRencentViewModel by name. BindsModule places the instance in the
 * ViewModel map under the fully qualified class name, and KeyModule adds that identical name to
 * the key set. Both strings, with the class name's spelling as written, must stay equal.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMusicListRencentViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated. It only nests the modules.
   */
  private GmMusicListRencentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRencentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMusicListRencentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRencentViewModel";
    }
  }
}
