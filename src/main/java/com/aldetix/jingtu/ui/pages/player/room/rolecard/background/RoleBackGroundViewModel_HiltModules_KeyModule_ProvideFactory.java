/*
 * Provides the RoleBackGroundViewModel key string as a Dagger Factory. The provide method
 * delegates to KeyModule.provide, and checkNotNullFromProvides throws if the result is null.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleBackGroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleBackGroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoleBackGroundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create call, this holder class yields one lazily built, stateless
   * factory that all callers share.
   */
  private static final class InstanceHolder {
    private static final RoleBackGroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleBackGroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
