/*
 * Exposes the GmCustomServerViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() returns the same instance on
 * every call.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmCustomServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmCustomServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(GmCustomServerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared INSTANCE lazily, on the first create(), through Java class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GmCustomServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCustomServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
