/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return the
 * InputCustomItemCodeViewModel key after checkNotNullFromProvides rejects a null.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputCustomItemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputCustomItemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded. The factory has no
    // fields, so every caller can use that one object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputCustomItemCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputCustomItemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputCustomItemCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
