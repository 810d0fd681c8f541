/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance from a
 * holder class that is loaded on first use. get() returns the view model's key string after a
 * non-null check.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(UserMineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserMineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
