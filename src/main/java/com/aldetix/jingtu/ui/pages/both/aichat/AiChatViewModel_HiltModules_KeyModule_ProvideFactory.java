/*
 * Supplies AiChatViewModel's key string as a Factory. get() and provide() both read
 * KeyModule.provide() and check that the result is non-null. create() returns one shared instance
 * from InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.aichat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would fail at this check instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(AiChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only on first access from create(). JVM class initialization
   * guarantees a single construction even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AiChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
