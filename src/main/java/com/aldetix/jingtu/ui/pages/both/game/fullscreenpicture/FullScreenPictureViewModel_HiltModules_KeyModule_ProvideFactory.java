/*
 * Exposes KeyModule.provide as a Factory<String>. It holds no state, so every caller shares one
 * lazily created instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so the key set never receives a
    // null entry.
    return Preconditions.checkNotNullFromProvides(FullScreenPictureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final FullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
