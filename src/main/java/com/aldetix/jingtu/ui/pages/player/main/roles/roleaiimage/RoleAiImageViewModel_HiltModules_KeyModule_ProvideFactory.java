/*
 * Exposes the RoleAiImageViewModel key string as a Factory, using one shared instance since the
 * factory holds no state.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleAiImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleAiImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds the singleton lazily, only when this class's create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw rather than return it.
    return Preconditions.checkNotNullFromProvides(RoleAiImageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleAiImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleAiImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
