/*
 * Wraps KeyModule.provide as a stateless Factory of String and hands out one shared instance from
 * create.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsShopItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsShopItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key fails here with an exception rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(UsShopItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final UsShopItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsShopItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
