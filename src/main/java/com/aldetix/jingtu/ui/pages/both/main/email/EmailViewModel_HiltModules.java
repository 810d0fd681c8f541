/*
 * Registers EmailViewModel with Hilt's view model lookup. BindsModule binds the class into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set. Both strings must stay identical, or the key will not match the binding.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private EmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.email.EmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.aldetix.jingtu.ui.pages.both.main.email.EmailViewModel";
    }
  }
}
