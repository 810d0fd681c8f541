/*
 * Registers UsOutRoleCardViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to
 * the key set, and BindsModule maps that same name to the ViewModel instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsOutRoleCardViewModel_HiltModules {
  private UsOutRoleCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key set and the
      // binding map will not line up.
      return "com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard.UsOutRoleCardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard.UsOutRoleCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsOutRoleCardViewModel vm);
  }
}
