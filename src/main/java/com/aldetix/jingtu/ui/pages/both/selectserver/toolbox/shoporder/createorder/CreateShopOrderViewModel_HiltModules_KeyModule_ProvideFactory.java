/*
 * Supplies the CreateShopOrderViewModel key string to Dagger as a Factory: both get and provide
 * return KeyModule.provide's value after a non-null check, and create hands back the one instance
 * held by InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShopOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateShopOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateShopOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call.
     */
    private static final CreateShopOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateShopOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
