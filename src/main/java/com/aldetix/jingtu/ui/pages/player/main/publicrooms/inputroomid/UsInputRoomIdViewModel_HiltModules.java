/*
 * Registers UsInputRoomIdViewModel with Hilt's view-model lookup. BindsModule maps the class's
 * full name to the instance typed as ViewModel, and KeyModule adds that same name to the key set,
 * so the two strings must stay identical.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsInputRoomIdViewModel_HiltModules {
  private UsInputRoomIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid.UsInputRoomIdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsInputRoomIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds; moving or renaming the class means updating
      // both.
      return "com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid.UsInputRoomIdViewModel";
    }
  }
}
