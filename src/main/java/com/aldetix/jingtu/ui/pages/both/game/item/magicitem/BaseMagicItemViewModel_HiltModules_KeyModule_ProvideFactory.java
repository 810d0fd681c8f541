/*
 * Wraps the KeyModule class-name string in a Dagger Factory. get and the static provide both call
 * KeyModule.provide, and create returns one lazily built shared instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMagicItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseMagicItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null, which keeps null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(BaseMagicItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseMagicItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseMagicItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
