/*
 * Hands the ShieldUsersViewModel key string to Dagger through a single shared factory that holds
 * no state.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShieldUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShieldUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a null-pointer error only if provide() returns null, which its constant return
    // value rules out.
    return Preconditions.checkNotNullFromProvides(ShieldUsersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the instance until create() is first called, and relies on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final ShieldUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShieldUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
