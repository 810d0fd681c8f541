/*
 * Registers ShopOrderRetentionViewModel for Hilt's view-model lookup. BindsModule binds the view
 * model as a ViewModel into a map under its fully qualified class name. KeyModule contributes that
 * same name to the key set. The two string literals must stay identical, or the view model cannot
 * be found.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopOrderRetentionViewModel_HiltModules {
  private ShopOrderRetentionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShopOrderRetentionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule character for character.
      return "com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionViewModel";
    }
  }
}
