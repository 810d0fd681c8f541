/*
 * Registers InviteViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set. BindsModule binds the instance into a ViewModel map under that
 * same string key.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteViewModel_HiltModules {
  private InviteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.main.invite.InviteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.invite.InviteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteViewModel vm);
  }
}
