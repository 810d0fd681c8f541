/*
 * Registers LoginViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map under the fully qualified class name. KeyModule contributes the identical name to
 * the key set. Renaming or moving the class means updating both strings together.
 */
package com.aldetix.jingtu.ui.pages.both.login.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel";
    }
  }
}
