/*
 * Registers NewGameChatViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * the key set. BindsModule puts the view model into the ViewModel map under that same name, so
 * both lookups agree on one key.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewGameChatViewModel_HiltModules {
  private NewGameChatViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey on binds below, since the set and the map are
      // matched by this text.
      return "com.aldetix.jingtu.ui.pages.both.game.newbottom.NewGameChatViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.newbottom.NewGameChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewGameChatViewModel vm);
  }
}
