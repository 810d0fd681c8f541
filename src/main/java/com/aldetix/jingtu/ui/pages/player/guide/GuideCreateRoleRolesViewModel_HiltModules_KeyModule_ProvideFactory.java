/*
 * Supplies GuideCreateRoleRolesViewModel's key string to the key set through one shared factory
 * instance with no state.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideCreateRoleRolesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuideCreateRoleRolesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and throws a NullPointerException if that call returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuideCreateRoleRolesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final GuideCreateRoleRolesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuideCreateRoleRolesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
