/*
 * Dagger factory for the view-model key string that KeyModule supplies. It holds no state, so
 * create() always returns one shared instance, kept in a lazily loaded holder class. provide()
 * passes the module's value through checkNotNullFromProvides, which fails if the value is null.
 */
package com.aldetix.jingtu.ui.customview.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseConfirmDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
