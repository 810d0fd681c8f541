/*
 * Registers PersonalHomepageViewModel with Hilt's view model lookup under its class name.
 * BindsModule puts the view model into the map keyed by that string, and KeyModule adds the same
 * string to the key set. If the two literals differed, the map and the key set would no longer
 * match.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalHomepageViewModel_HiltModules {
  private PersonalHomepageViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.avatar.PersonalHomepageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalHomepageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.avatar.PersonalHomepageViewModel";
    }
  }
}
