/*
 * Exposes the ShopCustomServerViewModel key string as a Factory. get() and the static provide()
 * both return KeyModule.provide() after a non-null check, and create() returns the same instance
 * on every call.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCustomServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopCustomServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get() always yields
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(ShopCustomServerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder, through Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ShopCustomServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCustomServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
