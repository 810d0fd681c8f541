/*
 * Supplies the GuideRoleViewModel key string to Dagger as a Factory<String>. get delegates to
 * provide, which calls KeyModule.provide and passes the result through a Preconditions null check.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuideRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuideRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance on first use, so create always returns one shared
   * instance that holds no state.
   */
  private static final class InstanceHolder {
    private static final GuideRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuideRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
