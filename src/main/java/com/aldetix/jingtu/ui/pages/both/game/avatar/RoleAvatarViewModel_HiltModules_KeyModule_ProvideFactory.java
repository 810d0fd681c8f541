/*
 * Serves the RoleAvatarViewModel key string as a Factory. provide rejects a null result through
 * checkNotNullFromProvides, and get simply forwards to it. create returns one instance kept in
 * InstanceHolder, built when that class first loads.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleAvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleAvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoleAvatarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleAvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleAvatarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
