/*
 * Supplies the RoleCardViewModel key string as a Dagger Factory, and every get delegates to
 * KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one stateless shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(RoleCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
