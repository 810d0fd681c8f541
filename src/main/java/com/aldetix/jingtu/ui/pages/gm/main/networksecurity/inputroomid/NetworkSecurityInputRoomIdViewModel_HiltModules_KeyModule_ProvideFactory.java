/*
 * Supplies this view model's key string to Dagger. get and the static provide both delegate to
 * KeyModule.provide, wrapped in a null check that throws if that method returns null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSecurityInputRoomIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkSecurityInputRoomIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkSecurityInputRoomIdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder-class idiom gives one shared instance, created lazily on the first create call.
     */
    private static final NetworkSecurityInputRoomIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkSecurityInputRoomIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
