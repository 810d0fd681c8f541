/*
 * Hands the view model's key string to Dagger through one shared factory object. provide() calls
 * KeyModule.provide() and passes the result through Preconditions, which rejects a null value.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmCustomItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmCustomItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmCustomItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM runs class initialization lazily, so the single instance is created the first time
   * create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final GmCustomItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmCustomItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
