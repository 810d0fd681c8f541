/*
 * Registers InviteCodeCopyViewModel for Hilt's view model lookup. BindsModule binds the view model
 * into a String-keyed map as a ViewModel, and KeyModule contributes the same fully qualified class
 * name to the key set.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteCodeCopyViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private InviteCodeCopyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy.InviteCodeCopyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteCodeCopyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy.InviteCodeCopyViewModel";
    }
  }
}
