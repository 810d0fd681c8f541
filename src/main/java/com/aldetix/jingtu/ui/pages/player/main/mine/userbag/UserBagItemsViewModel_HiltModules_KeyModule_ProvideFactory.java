/*
 * Exposes the UserBagItemsViewModel key string to Dagger through one shared Factory. get() and the
 * static provide() both return KeyModule's constant after a null check.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBagItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBagItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null. Here it returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(UserBagItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built on the first create() call, and class initialization
     * makes that thread-safe.
     */
    private static final UserBagItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBagItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
