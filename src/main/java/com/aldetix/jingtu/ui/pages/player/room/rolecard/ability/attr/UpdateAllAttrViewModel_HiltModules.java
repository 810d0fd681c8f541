/*
 * Registers UpdateAllAttrViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class's fully qualified name, and KeyModule adds that same name to the
 * key set. The two strings must stay identical for the view model to be found.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateAllAttrViewModel_HiltModules {
  private UpdateAllAttrViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAllAttrViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrViewModel";
    }
  }
}
