/*
 * Supplies the CommonDialogViewModel key string: get and the static provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if it ever returns null.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one INSTANCE, which the JVM creates lazily when InstanceHolder is first loaded.
   */
  public static CommonDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
