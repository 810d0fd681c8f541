/*
 * Registers GmMagicItemViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the ViewModel map under its fully qualified class name, and KeyModule adds the same name to
 * the key set. The two strings must stay identical, or the view model cannot be found.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmMagicItemViewModel_HiltModules {
  private GmMagicItemViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger reads the signature to expose GmMagicItemViewModel as a ViewModel map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.GmMagicItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmMagicItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.GmMagicItemViewModel";
    }
  }
}
