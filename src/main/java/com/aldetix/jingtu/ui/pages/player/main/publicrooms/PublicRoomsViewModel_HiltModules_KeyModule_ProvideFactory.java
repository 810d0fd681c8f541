/*
 * Exposes KeyModule's key string as a Factory<String>. get() delegates to the static provide(),
 * which calls KeyModule.provide() and rejects a null result via checkNotNullFromProvides. create()
 * returns a single instance from a holder class initialised on first use.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicRoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicRoomsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PublicRoomsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublicRoomsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicRoomsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
