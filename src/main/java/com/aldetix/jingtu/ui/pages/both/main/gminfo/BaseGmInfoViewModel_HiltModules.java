/*
 * Registers BaseGmInfoViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same name
 * to the key set. Changing one string without the other breaks the match between key and binding.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseGmInfoViewModel_HiltModules {
  private BaseGmInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor leaves the abstract binding methods as the module's only content.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseGmInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoViewModel";
    }
  }
}
