/*
 * Supplies the ShopSelectGmViewModel key string from KeyModule as a Factory. create returns one
 * shared instance held in InstanceHolder. provide fails with a NullPointerException if
 * KeyModule.provide ever returns null.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSelectGmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSelectGmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopSelectGmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first access through create, and class initialization makes sure that
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final ShopSelectGmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSelectGmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
