/*
 * Registers GmWorkPlanViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map under its fully qualified class name, and KeyModule
 * adds that same name to the key set. The two strings must match exactly for Hilt to find this
 * view model.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor keeps this class a plain holder for the two nested modules.
 */
public final class GmWorkPlanViewModel_HiltModules {
  private GmWorkPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmWorkPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanViewModel";
    }
  }
}
