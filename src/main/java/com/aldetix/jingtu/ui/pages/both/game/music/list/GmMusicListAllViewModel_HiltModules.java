/*
 * Registers GmMusicListAllViewModel for Hilt's ViewModel creation. BindsModule maps the fully
 * qualified class name to the instance, and KeyModule adds the same name to the key set, so the
 * two strings must stay identical.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMusicListAllViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a namespace for the two modules.
   */
  private GmMusicListAllViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMusicListAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllViewModel";
    }
  }
}
