/*
 * Supplies KeyModule's key string as a Dagger factory; create always returns the single shared
 * instance from InstanceHolder, created lazily on first access, and provide throws if the module's
 * method returns null.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmItemShopAddGoodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmItemShopAddGoodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmItemShopAddGoodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmItemShopAddGoodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmItemShopAddGoodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
