/*
 * Exposes UsPickItemInfoViewModel's key string to Dagger as a Factory by delegating to
 * KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, built lazily when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(UsPickItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
