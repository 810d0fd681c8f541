/*
 * Registers GmWorkOrderViewModel with Hilt's view model lookup. BindsModule maps the concrete view
 * model as a ViewModel under its fully qualified class name, and KeyModule adds that same name to
 * a key set. The two strings must stay identical, so renaming or moving the class requires
 * updating both.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmWorkOrderViewModel_HiltModules {
  private GmWorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GmWorkOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderViewModel";
    }
  }
}
