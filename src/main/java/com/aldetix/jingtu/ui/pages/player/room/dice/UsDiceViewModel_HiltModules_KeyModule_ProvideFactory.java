/*
 * Supplies the UsDiceViewModel key string through the Factory interface. It delegates to
 * KeyModule.provide and rejects a null result, and every create call shares one instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsDiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsDiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(UsDiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when create first touches this class, relying on class initialization
   * for one-time setup.
   */
  private static final class InstanceHolder {
    private static final UsDiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsDiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
