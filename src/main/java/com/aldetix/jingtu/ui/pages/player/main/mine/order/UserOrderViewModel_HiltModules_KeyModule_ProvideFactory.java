/*
 * Hands Dagger the ViewModel's class-name key by delegating to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result. The factory has no state, so create returns one
 * shared instance from a nested holder class that is initialized on first access.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
