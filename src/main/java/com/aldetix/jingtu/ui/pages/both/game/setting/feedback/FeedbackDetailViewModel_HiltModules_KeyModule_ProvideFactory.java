/*
 * Supplies the FeedbackDetailViewModel key string as a Factory. It delegates to KeyModule.provide
 * and rejects a null result, and create returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(FeedbackDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, so JVM class
   * initialization gives exactly one lazy instance.
   */
  private static final class InstanceHolder {
    private static final FeedbackDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
