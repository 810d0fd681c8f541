/*
 * Hands the UsRoomsViewModel key string to Dagger through a single shared, stateless Factory.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsRoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsRoomsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is built lazily when InstanceHolder is first touched here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(UsRoomsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsRoomsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsRoomsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
