/*
 * Exposes the sell-info view model's key string as a Factory, using one shared, stateless instance
 * returned from create.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsItemShopSellInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsItemShopSellInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module raises an exception here rather than being placed in the set.
    return Preconditions.checkNotNullFromProvides(UsItemShopSellInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final UsItemShopSellInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsItemShopSellInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
