/*
 * Exposes the UserBagItemInfoViewModel key string to Dagger as a single shared Factory. Both get()
 * and provide() return KeyModule's constant after a null check.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBagItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBagItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, which the constant
    // return never produces.
    return Preconditions.checkNotNullFromProvides(UserBagItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on the first call to create(), with thread safety coming from class
     * initialization.
     */
    private static final UserBagItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBagItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
