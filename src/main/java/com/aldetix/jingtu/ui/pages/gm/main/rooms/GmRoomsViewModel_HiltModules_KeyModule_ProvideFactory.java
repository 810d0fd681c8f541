/*
 * Wraps KeyModule.provide as a Dagger factory. get and provide both return the key string, and the
 * null check throws if it is null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmRoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmRoomsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmRoomsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, created lazily when create is first called.
     */
    private static final GmRoomsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmRoomsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
