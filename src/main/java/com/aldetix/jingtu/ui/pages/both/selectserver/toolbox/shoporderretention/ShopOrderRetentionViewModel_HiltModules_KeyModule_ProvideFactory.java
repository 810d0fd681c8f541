/*
 * Exposes KeyModule's ShopOrderRetentionViewModel key string as a Factory. get and provide both
 * read the string through KeyModule.provide and reject a null result with a NullPointerException.
 * create hands out the single instance kept in InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopOrderRetentionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopOrderRetentionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopOrderRetentionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily on the first use of create, and the JVM's class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ShopOrderRetentionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopOrderRetentionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
