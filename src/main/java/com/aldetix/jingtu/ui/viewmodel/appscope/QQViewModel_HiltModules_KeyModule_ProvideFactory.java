/*
 * Exposes the QQViewModel key string as a Dagger Factory. create always returns the same lazily
 * built, stateless instance.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(QQViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QQViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
