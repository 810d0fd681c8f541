/*
 * Supplies RoomChatViewModel's key string as a Factory. get() and provide() both read
 * KeyModule.provide() and pass the result through a non-null check. create() returns the single
 * shared instance held in InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would fail at this check instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(RoomChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the instance until create() first reads INSTANCE. JVM
   * class initialization runs that construction once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final RoomChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
