/*
 * Registers RuleListViewModel with Hilt's view-model lookup. KeyModule adds the class name to the
 * key set. BindsModule puts the view model into the ViewModel map under that same name.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RuleListViewModel_HiltModules {
  private RuleListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey on binds, since the key set and the map are matched
      // by this text.
      return "com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RuleListViewModel vm);
  }
}
