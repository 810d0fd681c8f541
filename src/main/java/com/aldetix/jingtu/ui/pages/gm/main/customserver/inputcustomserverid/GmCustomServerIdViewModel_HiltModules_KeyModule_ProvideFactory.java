/*
 * Dagger factory that returns the view model's key string taken from KeyModule.provide. It exposes
 * one lazily created shared instance. provide checks that the value is not null before returning
 * it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmCustomServerIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmCustomServerIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmCustomServerIdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create first touches it, giving lazy, thread-safe
   * creation without locks.
   */
  private static final class InstanceHolder {
    private static final GmCustomServerIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCustomServerIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
