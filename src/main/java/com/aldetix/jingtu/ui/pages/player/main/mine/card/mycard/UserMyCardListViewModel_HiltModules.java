/*
 * Registers UserMyCardListViewModel with Hilt in two halves: BindsModule puts it into the
 * ViewModel map under its full class name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserMyCardListViewModel_HiltModules {
  private UserMyCardListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserMyCardListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListViewModel";
    }
  }
}
