/*
 * Supplies the GmWorkOrderViewModel key string as a Dagger factory: get and provide return
 * KeyModule's string after a null check, and create returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(GmWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final GmWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
