/*
 * Wraps the item view model's key string in a Factory and throws if the key is null. It hands out
 * one instance that is created on first use.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomServerItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomServerItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key provider returns null, because values from
    // @Provides methods must not be null.
    return Preconditions.checkNotNullFromProvides(CustomServerItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only when create first touches INSTANCE, so one factory
   * exists from then on.
   */
  private static final class InstanceHolder {
    private static final CustomServerItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomServerItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
