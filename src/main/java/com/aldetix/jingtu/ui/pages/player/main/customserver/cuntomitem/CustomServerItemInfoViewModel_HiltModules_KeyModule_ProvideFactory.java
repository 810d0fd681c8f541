/*
 * Supplies the CustomServerItemInfoViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws if that returns null.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomServerItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomServerItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomServerItemInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on the first create call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CustomServerItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomServerItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
