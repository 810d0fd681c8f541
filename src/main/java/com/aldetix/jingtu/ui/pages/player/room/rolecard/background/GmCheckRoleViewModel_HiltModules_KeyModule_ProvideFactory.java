/*
 * Returns the GmCheckRoleViewModel key string as a Dagger Factory. The provide method forwards to
 * KeyModule.provide, and checkNotNullFromProvides throws on null.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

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
    return Preconditions.checkNotNullFromProvides(GmCheckRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to create. It gives one lazily built,
   * stateless factory instance shared by every caller.
   */
  private static final class InstanceHolder {
    private static final GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCheckRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
