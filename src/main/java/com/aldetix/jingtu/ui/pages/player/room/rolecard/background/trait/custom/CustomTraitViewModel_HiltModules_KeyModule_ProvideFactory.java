/*
 * Supplies the CustomTraitViewModel key string to Dagger as a Factory<String>. get delegates to
 * provide, which calls KeyModule.provide and rejects a null result through Preconditions.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomTraitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomTraitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomTraitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance on first use, so create always returns one shared
   * instance that holds no state.
   */
  private static final class InstanceHolder {
    private static final CustomTraitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomTraitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
