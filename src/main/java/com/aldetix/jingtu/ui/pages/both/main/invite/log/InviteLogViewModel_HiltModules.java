/*
 * Registers InviteLogViewModel with Hilt's view-model lookup. KeyModule contributes the class's
 * fully qualified name to the key set. BindsModule puts the instance into a ViewModel map under
 * the same string key.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteLogViewModel_HiltModules {
  private InviteLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteLogViewModel vm);
  }
}
