/*
 * Registers MainPagesViewModel with Hilt's view model lookup. BindsModule binds the class into a
 * ViewModel map keyed by its fully qualified name, and KeyModule adds that same name to the key
 * set. The two strings must stay identical to each other and to the class's qualified name.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainPagesViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private MainPagesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainPagesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel";
    }
  }
}
