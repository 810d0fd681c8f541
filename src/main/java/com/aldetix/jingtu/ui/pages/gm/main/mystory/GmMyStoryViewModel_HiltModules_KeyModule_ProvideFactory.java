/*
 * Supplies the GmMyStoryViewModel key string to Dagger through one shared factory. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method returns
 * null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmMyStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmMyStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmMyStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones creating INSTANCE until create first runs, and class initialization
   * creates it once.
   */
  private static final class InstanceHolder {
    private static final GmMyStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmMyStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
