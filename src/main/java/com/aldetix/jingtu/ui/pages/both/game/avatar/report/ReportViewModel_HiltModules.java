/*
 * Registers ReportViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the instance into a map keyed by the class's full name. KeyModule adds that same name to
 * the key set.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, so both entries name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static, so Dagger can call it without an instance of the module, and the
     * private constructor blocks creating one.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel";
    }
  }
}
