package com.aldetix.jingtu.ui.pages.both.game.music.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMusicListRencentViewModel_HiltModules {
  private GmMusicListRencentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns. If either is changed alone, Hilt cannot
     * match this ViewModel to its entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRencentViewModel")
    public abstract ViewModel binds(GmMusicListRencentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRencentViewModel";
    }
  }
}
