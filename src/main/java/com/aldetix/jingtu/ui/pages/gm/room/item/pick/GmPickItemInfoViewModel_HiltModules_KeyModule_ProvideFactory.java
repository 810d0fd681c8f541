/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns one shared instance, and
 * get and provide both return the key string after a non-null check on the module's result.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmPickItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is only initialized when create first reads INSTANCE, so the single instance
  // is built lazily.
  private static final class InstanceHolder {
    private static final GmPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmPickItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
