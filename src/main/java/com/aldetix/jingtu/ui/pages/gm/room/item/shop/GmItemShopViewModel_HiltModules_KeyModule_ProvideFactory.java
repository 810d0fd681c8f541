/*
 * Supplies the GmItemShopViewModel key string to the container. The factory is a single shared
 * instance handed out by create. Both get and provide forward to KeyModule.provide, with a null
 * check that throws rather than passing null on.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmItemShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmItemShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here it returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(GmItemShopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, which gives one shared
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GmItemShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmItemShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
