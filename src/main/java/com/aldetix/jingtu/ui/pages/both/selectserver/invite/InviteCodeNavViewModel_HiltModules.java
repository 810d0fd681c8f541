/*
 * Registers InviteCodeNavViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a String-keyed map, typed as ViewModel. KeyModule adds the same fully
 * qualified class name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteCodeNavViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private InviteCodeNavViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteCodeNavViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel";
    }
  }
}
