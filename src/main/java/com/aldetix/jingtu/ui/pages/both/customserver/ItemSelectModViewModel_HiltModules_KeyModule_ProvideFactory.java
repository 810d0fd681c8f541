/*
 * Supplies the ItemSelectModViewModel key string: get and the static provide both defer to
 * KeyModule.provide, and checkNotNullFromProvides fails fast if that returns null.
 */
package com.aldetix.jingtu.ui.pages.both.customserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemSelectModViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemSelectModViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemSelectModViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, lazily and thread-safely, by JVM class initialisation on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final ItemSelectModViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemSelectModViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
