/*
 * Exposes KeyModule's class-name key as a Dagger Factory of String. get() and provide() both
 * return KeyModule.provide() after a null check. create() returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsMagicItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsMagicItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so this never yields
    // null.
    return Preconditions.checkNotNullFromProvides(UsMagicItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first access to this holder class, which makes creation lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final UsMagicItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsMagicItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
