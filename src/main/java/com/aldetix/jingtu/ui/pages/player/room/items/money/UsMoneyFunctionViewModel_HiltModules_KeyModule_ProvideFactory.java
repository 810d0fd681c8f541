/*
 * Exposes UsMoneyFunctionViewModel's key string to Dagger as a Factory by delegating to
 * KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.money;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsMoneyFunctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsMoneyFunctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single instance, built lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(UsMoneyFunctionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsMoneyFunctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsMoneyFunctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
