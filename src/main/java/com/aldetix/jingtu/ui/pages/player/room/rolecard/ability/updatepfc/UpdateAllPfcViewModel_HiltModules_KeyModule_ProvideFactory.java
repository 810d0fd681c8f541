/*
 * Exposes the UpdateAllPfcViewModel key string as a Dagger Factory. The provide method forwards to
 * KeyModule.provide, and checkNotNullFromProvides throws on a null result.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAllPfcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateAllPfcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateAllPfcViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create, this holder class gives one lazily built, stateless
   * factory instance that every caller shares.
   */
  private static final class InstanceHolder {
    private static final UpdateAllPfcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAllPfcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
