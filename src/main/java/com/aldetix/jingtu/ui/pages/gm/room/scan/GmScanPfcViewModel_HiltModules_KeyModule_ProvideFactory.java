/*
 * Supplies the GmScanPfcViewModel key string to Dagger as a Factory<String>. create() returns one
 * shared instance, and get() and provide() both return the string from KeyModule.provide().
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmScanPfcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmScanPfcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(GmScanPfcViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GmScanPfcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmScanPfcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
