/*
 * Registers BaseMagicItemViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule maps the fully qualified class name to the view model. KeyModule contributes that
 * same name to the Hilt key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseMagicItemViewModel_HiltModules {
  private BaseMagicItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text matches the string KeyModule.provide returns, so the map entry and the
     * key-set entry refer to the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseMagicItemViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemViewModel";
    }
  }
}
