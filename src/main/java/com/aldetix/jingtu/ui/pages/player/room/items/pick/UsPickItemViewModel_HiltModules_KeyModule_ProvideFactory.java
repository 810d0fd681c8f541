/*
 * Exposes UsPickItemViewModel's key string to Dagger as a Factory by delegating to
 * KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsPickItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsPickItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built lazily when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null returned by the module.
    return Preconditions.checkNotNullFromProvides(UsPickItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsPickItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsPickItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
