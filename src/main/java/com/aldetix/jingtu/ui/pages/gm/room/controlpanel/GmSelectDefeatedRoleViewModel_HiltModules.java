/*
 * Registers GmSelectDefeatedRoleViewModel with Hilt's view-model lookup in two parts. BindsModule
 * maps the class-name string to the instance, and KeyModule adds that string to a key set. The two
 * literals must match exactly, or the map and the key set will disagree.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmSelectDefeatedRoleViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private GmSelectDefeatedRoleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel. Construction stays with its factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmSelectDefeatedRoleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmSelectDefeatedRoleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal BindsModule's @StringKey exactly.
      return "com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmSelectDefeatedRoleViewModel";    }
  }
}
