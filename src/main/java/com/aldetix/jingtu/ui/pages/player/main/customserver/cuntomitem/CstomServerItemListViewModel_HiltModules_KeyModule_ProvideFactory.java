/*
 * Supplies the CstomServerItemListViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws if that returns null.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CstomServerItemListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CstomServerItemListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CstomServerItemListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on the first create call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CstomServerItemListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CstomServerItemListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
