/*
 * Hands GmModItemInfoViewModel's key string to Dagger through a single shared factory. provide()
 * forwards KeyModule.provide(), and Preconditions rejects a null value.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmModItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmModItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmModItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy JVM class initialization creates the instance the first time create() reaches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final GmModItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmModItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
