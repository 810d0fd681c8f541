/*
 * Hands the GmRewardListViewModel key string to Dagger through one shared factory. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method ever
 * returns null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmRewardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmRewardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmRewardListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create is first called, and class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final GmRewardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmRewardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
