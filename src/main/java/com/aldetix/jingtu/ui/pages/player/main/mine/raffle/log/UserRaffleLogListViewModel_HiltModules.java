/*
 * Registers UserRaffleLogListViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a key set. The two strings are identical, and the key set and the map are joined by that
 * name, so changing one without the other puts them out of step.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserRaffleLogListViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a holder for the two nested modules only.
   */
  private UserRaffleLogListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserRaffleLogListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListViewModel";
    }
  }
}
