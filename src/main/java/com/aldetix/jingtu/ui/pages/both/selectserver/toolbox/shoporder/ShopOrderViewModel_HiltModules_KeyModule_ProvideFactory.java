/*
 * Supplies the ShopOrderViewModel key string to Dagger as a Factory: both get and provide return
 * KeyModule.provide's value after a non-null check, and create hands back the one instance held by
 * InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call.
     */
    private static final ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
