/*
 * Wraps KeyModule's view-model key string in a Dagger Factory; get and provide both return it
 * after checkNotNullFromProvides, which throws if the module returns null.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomBuffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomBuffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomBuffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the one shared instance that create returns until it is first
   * used.
   */
  private static final class InstanceHolder {
    private static final CustomBuffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomBuffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
