/*
 * Registers QQViewModel with Hilt. BindsModule maps the ViewModel under its fully qualified class
 * name, and KeyModule adds that same name to the key set.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QQViewModel_HiltModules {
  private QQViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key equals the name KeyModule returns, so both registrations point at the same
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QQViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel";
    }
  }
}
