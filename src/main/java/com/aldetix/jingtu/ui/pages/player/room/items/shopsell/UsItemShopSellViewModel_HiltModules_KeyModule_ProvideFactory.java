/*
 * Supplies the sell view model's key string through a Factory whose single instance is shared by
 * every create call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsItemShopSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsItemShopSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide with an exception.
    return Preconditions.checkNotNullFromProvides(UsItemShopSellViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until first use.
   */
  private static final class InstanceHolder {
    private static final UsItemShopSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsItemShopSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
