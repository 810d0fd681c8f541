/*
 * Supplies the UpdateBasicInfoViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide, and shares one stateless instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(UpdateBasicInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final UpdateBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
