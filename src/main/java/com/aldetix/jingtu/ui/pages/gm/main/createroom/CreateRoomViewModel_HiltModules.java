/*
 * Registers CreateRoomViewModel with Hilt's view model lookup in two halves. BindsModule maps the
 * instance as a ViewModel under its fully qualified class name, and KeyModule contributes that
 * same name to a key set.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateRoomViewModel_HiltModules {
  private CreateRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only an alias from CreateRoomViewModel to ViewModel under the string key, so the abstract
     * class is never built.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey above, so the set entry and the map entry line up.
      return "com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomViewModel";
    }
  }
}
