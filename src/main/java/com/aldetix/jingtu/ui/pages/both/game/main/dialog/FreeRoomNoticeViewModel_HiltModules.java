/*
 * Registers FreeRoomNoticeViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set. Both use an identical string, so an entry in the set has a partner in the
 * map.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeRoomNoticeViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated. It only groups the two
   * modules.
   */
  private FreeRoomNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.main.dialog.FreeRoomNoticeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FreeRoomNoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.main.dialog.FreeRoomNoticeViewModel";
    }
  }
}
