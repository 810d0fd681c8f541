/*
 * Provides the UsItemBagViewModel key string as a Factory. It delegates to KeyModule.provide,
 * rejects a null result, and returns one shared instance from create.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsItemBagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsItemBagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(UsItemBagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates the single instance on first use.
   */
  private static final class InstanceHolder {
    private static final UsItemBagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsItemBagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
