/*
 * Supplies the FollowAndFansViewModel key string through the Factory interface. get and provide
 * both defer to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowAndFansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowAndFansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowAndFansViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final FollowAndFansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowAndFansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
