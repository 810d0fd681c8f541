/*
 * Registers CreateItemSelectionViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to the Hilt key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateItemSelectionViewModel_HiltModules {
  private CreateItemSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text is identical to the string KeyModule.provide returns, so the map entry
     * and the key-set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateItemSelectionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel";
    }
  }
}
