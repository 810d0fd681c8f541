/*
 * Supplies the order-info view model's key as a Factory and rejects a null result. create always
 * returns one lazily built instance.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomServerOrderInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomServerOrderInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide triggers a NullPointerException here, because @Provides
    // methods must not produce null.
    return Preconditions.checkNotNullFromProvides(CustomServerOrderInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE exactly once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final CustomServerOrderInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomServerOrderInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
