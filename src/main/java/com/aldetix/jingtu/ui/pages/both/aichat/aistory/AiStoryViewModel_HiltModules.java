/*
 * Registers AiStoryViewModel with Hilt through two Dagger modules: BindsModule adds the instance
 * to the ViewModel map under its class-name key, and KeyModule adds that same string to the key
 * set.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AiStoryViewModel_HiltModules {
  private AiStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AiStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, so moving or renaming the class means
      // updating both strings.
      return "com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryViewModel";
    }
  }
}
