/*
 * Provides ItemMyViewModel's key string to Dagger as a Factory by delegating to KeyModule.provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemMyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemMyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when the holder class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(ItemMyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemMyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemMyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
