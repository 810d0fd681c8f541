/*
 * Registers InviteCodeHistoryViewModel for Hilt's view model lookup. BindsModule places the view
 * model in a String-keyed map typed as ViewModel, and KeyModule adds the identical fully qualified
 * class name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteCodeHistoryViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private InviteCodeHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.invite.history.InviteCodeHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteCodeHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.invite.history.InviteCodeHistoryViewModel";
    }
  }
}
