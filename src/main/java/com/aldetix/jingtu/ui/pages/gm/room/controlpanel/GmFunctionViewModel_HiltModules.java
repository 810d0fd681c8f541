/*
 * Registers GmFunctionViewModel with Hilt's view-model lookup. BindsModule maps the class-name
 * string to the instance, and KeyModule puts the same string into a key set. The two literals must
 * match exactly for the lookup to stay consistent.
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

public final class GmFunctionViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private GmFunctionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only binds the concrete type as a ViewModel. Its factory builds the object.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmFunctionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmFunctionViewModel vm);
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
      return "com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmFunctionViewModel";    }
  }
}
