/*
 * Registers UsGmPageViewModel with Hilt's view model lookup. BindsModule places the instance in
 * the ViewModel map under its fully qualified class name. KeyModule contributes the same name to
 * the key set. Both literals must stay identical, or the key and its map entry no longer line up.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsGmPageViewModel_HiltModules {
  /**
   * The private constructor is there because the class only groups the two modules.
   */
  private UsGmPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding carries no body; Dagger reuses the UsGmPageViewModel binding as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsGmPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel";
    }
  }
}
