/*
 * Registers WechatViewModel with Hilt through two Dagger modules. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that identical name to
 * the key set.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WechatViewModel_HiltModules {
  private WechatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code: Dagger supplies the map value through WechatViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WechatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel";
    }
  }
}
