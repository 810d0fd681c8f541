/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, so get() and the static provide() both
 * return the view model's class-name key. The factory holds no state, so create() hands out one
 * shared instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommmendRolesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommmendRolesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(RecommmendRolesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it, and class initialization
   * runs that construction once.
   */
  private static final class InstanceHolder {
    private static final RecommmendRolesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommmendRolesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
