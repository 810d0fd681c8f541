/*
 * Supplies GmTestQuestionViewModel's key string to the key set through one shared factory instance
 * that holds no state.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmTestQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmTestQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and throws a NullPointerException if that returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmTestQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GmTestQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmTestQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
