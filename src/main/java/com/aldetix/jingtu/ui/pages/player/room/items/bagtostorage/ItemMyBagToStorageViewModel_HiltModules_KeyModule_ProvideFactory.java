/*
 * Exposes KeyModule's class-name key to Dagger as a Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide() and reject a null result.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemMyBagToStorageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemMyBagToStorageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemMyBagToStorageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ItemMyBagToStorageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemMyBagToStorageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
