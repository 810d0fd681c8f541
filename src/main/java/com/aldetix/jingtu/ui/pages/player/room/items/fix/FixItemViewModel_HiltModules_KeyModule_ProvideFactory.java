/*
 * Supplies FixItemViewModel's key string to Dagger as a Factory by delegating to
 * KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FixItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FixItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first use when the holder class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(FixItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FixItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FixItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
