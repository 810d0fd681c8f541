/*
 * Dagger factory that supplies the view model's key string taken from KeyModule.provide. A single
 * shared factory instance is created lazily by a holder class. provide checks that the returned
 * value is not null before handing it out.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCustomServerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmCustomServerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmCustomServerInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this class, which gives lazy,
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmCustomServerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmCustomServerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
