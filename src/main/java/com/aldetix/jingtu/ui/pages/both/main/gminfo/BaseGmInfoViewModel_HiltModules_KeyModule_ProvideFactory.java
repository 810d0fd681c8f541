/*
 * Supplies the BaseGmInfoViewModel key string to Dagger. get() and the static provide() both
 * return the KeyModule string after a null check, and create() hands back one shared factory
 * instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGmInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseGmInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so the single stateless instance is
    // built lazily and reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(BaseGmInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseGmInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseGmInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
