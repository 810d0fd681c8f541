/*
 * Supplies the EnterRoomViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws if that returns null.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on the first create call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnterRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
