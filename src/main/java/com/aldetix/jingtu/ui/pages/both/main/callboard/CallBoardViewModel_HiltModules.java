/*
 * Registers CallBoardViewModel with Hilt's view model lookup. BindsModule binds the class into a
 * ViewModel map keyed by its fully qualified name, and KeyModule adds the same name to the key
 * set. Both strings must match each other and the class's qualified name exactly.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallBoardViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two modules.
   */
  private CallBoardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.callboard.CallBoardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CallBoardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.main.callboard.CallBoardViewModel";
    }
  }
}
