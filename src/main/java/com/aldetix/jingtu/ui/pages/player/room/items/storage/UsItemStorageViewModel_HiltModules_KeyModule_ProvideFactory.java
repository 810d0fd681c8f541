/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in a nested holder class. provide passes the key through checkNotNullFromProvides, so a null
 * return fails at once instead of entering the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsItemStorageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsItemStorageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsItemStorageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which here happens on the first create call. JVM
     * class initialization makes that single construction thread-safe.
     */
    private static final UsItemStorageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsItemStorageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
