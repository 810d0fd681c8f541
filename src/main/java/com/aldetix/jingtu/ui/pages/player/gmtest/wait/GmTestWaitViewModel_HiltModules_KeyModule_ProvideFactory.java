/*
 * Provides GmTestWaitViewModel's key string to the key set through one shared factory instance
 * with no state.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmTestWaitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmTestWaitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide and throws a NullPointerException if the result is null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmTestWaitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GmTestWaitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmTestWaitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
