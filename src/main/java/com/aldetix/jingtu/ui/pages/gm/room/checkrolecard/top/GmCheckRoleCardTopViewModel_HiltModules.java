/*
 * Registers GmCheckRoleCardTopViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the instance into a map keyed by the class name, and KeyModule adds the same name to a key
 * set. The literal strings in both modules must match exactly, or the key set and the map will
 * disagree about this view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCheckRoleCardTopViewModel_HiltModules {
  /**
   * Only holds the nested modules, so the private constructor blocks instantiation.
   */
  private GmCheckRoleCardTopViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardTopViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmCheckRoleCardTopViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule character for character.
      return "com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardTopViewModel";    }
  }
}
