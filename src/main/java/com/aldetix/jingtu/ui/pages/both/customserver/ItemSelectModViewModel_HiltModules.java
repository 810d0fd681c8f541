/*
 * Registers ItemSelectModViewModel with Hilt through two Dagger modules: BindsModule maps the
 * instance as a ViewModel under its class-name key, and KeyModule adds the same string to the key
 * set.
 */
package com.aldetix.jingtu.ui.pages.both.customserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemSelectModViewModel_HiltModules {
  private ItemSelectModViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger supplies the injected ItemSelectModViewModel itself as the
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemSelectModViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModViewModel";
    }
  }
}
