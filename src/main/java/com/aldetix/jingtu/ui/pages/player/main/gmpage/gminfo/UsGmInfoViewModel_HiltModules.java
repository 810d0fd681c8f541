/*
 * Registers UsGmInfoViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the ViewModel map under its fully qualified class name. KeyModule adds that same name to the key
 * set. The two string literals must match exactly, or the key and its map entry no longer line up.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsGmInfoViewModel_HiltModules {
  /**
   * The private constructor is there because the class only groups the two modules.
   */
  private UsGmInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body; Dagger uses the UsGmInfoViewModel binding itself as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo.UsGmInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsGmInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo.UsGmInfoViewModel";
    }
  }
}
