/*
 * Registers UserCardBuyedListViewModel with Hilt's view-model lookup through two modules that
 * share one string key. KeyModule adds the fully qualified class name to the key set. BindsModule
 * places the view model into the ViewModel map under that same name.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCardBuyedListViewModel_HiltModules {
  private UserCardBuyedListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds below, so the key set and the
      // map entry refer to the same view model.
      return "com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyedListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserCardBuyedListViewModel vm);
  }
}
