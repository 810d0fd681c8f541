/*
 * Supplies the GmGmInfoViewModel key string to Dagger through one shared factory. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method returns
 * null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmGmInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmGmInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmGmInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first runs, and JVM class initialization
   * creates it once.
   */
  private static final class InstanceHolder {
    private static final GmGmInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmGmInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
