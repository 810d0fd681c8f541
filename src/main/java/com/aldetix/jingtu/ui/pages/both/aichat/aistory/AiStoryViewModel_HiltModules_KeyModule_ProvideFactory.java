/*
 * Supplies the AiStoryViewModel key string: get and the static provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides fails on a null result.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AiStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds the single shared INSTANCE lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final AiStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
