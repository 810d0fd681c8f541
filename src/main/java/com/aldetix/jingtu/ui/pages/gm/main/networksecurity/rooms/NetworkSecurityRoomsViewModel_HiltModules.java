/*
 * Registers NetworkSecurityRoomsViewModel with Hilt's view-model lookup. BindsModule maps its
 * fully qualified class name to the instance, and KeyModule contributes that same name to the key
 * set, so both string literals must stay identical.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkSecurityRoomsViewModel_HiltModules {
  private NetworkSecurityRoomsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms.NetworkSecurityRoomsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkSecurityRoomsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey value on binds, because a mismatch leaves the key without
      // its map entry.
      return "com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms.NetworkSecurityRoomsViewModel";
    }
  }
}
