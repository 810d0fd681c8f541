/*
 * Registers GmShopPlanViewModel with Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the view model as a ViewModel, and KeyModule contributes the same name
 * to the key set. Changing one string without the other leaves the view model unfindable by that
 * name.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmShopPlanViewModel_HiltModules {
  private GmShopPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan.GmShopPlanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmShopPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must stay identical to the StringKey on the binding above.
      return "com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan.GmShopPlanViewModel";
    }
  }
}
