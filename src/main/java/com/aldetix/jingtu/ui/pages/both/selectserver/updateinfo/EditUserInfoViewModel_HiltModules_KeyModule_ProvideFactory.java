/*
 * Turns KeyModule's EditUserInfoViewModel key string into a Factory. A single instance lives in
 * InstanceHolder, and every call to create returns it. provide throws a NullPointerException if
 * KeyModule.provide yields null.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
