/*
 * Registers NetworkSecurityInputRoomIdViewModel with Hilt's view-model lookup under its fully
 * qualified class name. BindsModule puts the instance into a map keyed by that name, and KeyModule
 * adds the same name to a key set, so the two string literals must match for the view model to be
 * found.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkSecurityInputRoomIdViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private NetworkSecurityInputRoomIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid.NetworkSecurityInputRoomIdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkSecurityInputRoomIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid.NetworkSecurityInputRoomIdViewModel";
    }
  }
}
