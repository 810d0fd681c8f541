/*
 * Exposes KeyModule.provide as a Dagger factory. get and the static provide both return the key
 * string after a null check that fails if it is null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSecurityRoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkSecurityRoomsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkSecurityRoomsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder-class idiom creates this instance once, on first access through create.
     */
    private static final NetworkSecurityRoomsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkSecurityRoomsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
