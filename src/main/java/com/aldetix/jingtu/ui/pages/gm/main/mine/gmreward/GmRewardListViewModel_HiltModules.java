/*
 * Registers GmRewardListViewModel with Hilt's view-model lookup in two parts. KeyModule
 * contributes the class name to the key set, and BindsModule maps that same name to the view model
 * so it can be looked up by key.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmRewardListViewModel_HiltModules {
  private GmRewardListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds character for character, or the view model
      // cannot be found.
      return "com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward.GmRewardListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward.GmRewardListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmRewardListViewModel vm);
  }
}
