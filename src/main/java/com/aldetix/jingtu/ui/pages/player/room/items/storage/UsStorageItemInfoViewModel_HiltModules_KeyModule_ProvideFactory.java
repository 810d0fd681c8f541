/*
 * Exposes KeyModule.provide for UsStorageItemInfoViewModel as a Dagger Factory of String. create
 * always returns the same holder-owned instance. provide runs the key through
 * checkNotNullFromProvides, so a null key fails at once instead of being added to the key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsStorageItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsStorageItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsStorageItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which is the first create call. JVM class
     * initialization guarantees a single thread-safe construction.
     */
    private static final UsStorageItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsStorageItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
