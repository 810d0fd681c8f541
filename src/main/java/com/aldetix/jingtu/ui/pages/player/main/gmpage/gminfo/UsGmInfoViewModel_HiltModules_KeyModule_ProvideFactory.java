/*
 * Presents KeyModule.provide() as a stateless Dagger Factory of String that returns
 * UsGmInfoViewModel's class-name key. Both get() and the static provide() give the same value, and
 * create() reuses one instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsGmInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsGmInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(UsGmInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create() call, when InstanceHolder is initialized, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final UsGmInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsGmInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
