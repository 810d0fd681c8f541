/*
 * Registers OtherGmViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class's full name, and KeyModule adds the same name to a set of keys. Both
 * strings must stay identical so the key set and the map line up.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherGmViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only groups the two modules.
   */
  private OtherGmViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtherGmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmViewModel";
    }
  }
}
