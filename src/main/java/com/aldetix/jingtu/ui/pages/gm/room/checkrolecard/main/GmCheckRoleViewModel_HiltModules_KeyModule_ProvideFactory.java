/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the view model's key string. create
 * always returns one shared instance held in a nested holder class.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided value is null, and here the value is a
    // constant.
    return Preconditions.checkNotNullFromProvides(GmCheckRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first access, which creates INSTANCE lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
