/*
 * Registers InputVercodeViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under the fully qualified class name. KeyModule contributes that identical
 * name to the key set. The class name is spelled with a lower-case c in Vercode in both strings,
 * and the two must stay identical.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputVercodeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being created; only its nested modules are
   * used.
   */
  private InputVercodeViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.login.bindthird.InputVercodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InputVercodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.login.bindthird.InputVercodeViewModel";
    }
  }
}
