/*
 * Exposes the GmAllStoryViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmAllStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmAllStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so callers never see a
    // null key.
    return Preconditions.checkNotNullFromProvides(GmAllStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE lazily, when create() first touches it, through Java class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GmAllStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmAllStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
