/*
 * Supplies the UserMyCardListViewModel key string as a Dagger Factory, sharing one stateless
 * instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMyCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMyCardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method, so callers of provide never receive null.
    return Preconditions.checkNotNullFromProvides(UserMyCardListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only on the first create call, when this holder class loads.
   */
  private static final class InstanceHolder {
    private static final UserMyCardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMyCardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
