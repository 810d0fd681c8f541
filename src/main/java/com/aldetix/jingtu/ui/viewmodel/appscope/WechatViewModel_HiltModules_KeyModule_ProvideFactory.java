/*
 * Exposes the WechatViewModel key string as a Dagger Factory. create always returns the same
 * lazily built, stateless instance.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WechatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WechatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(WechatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WechatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WechatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
