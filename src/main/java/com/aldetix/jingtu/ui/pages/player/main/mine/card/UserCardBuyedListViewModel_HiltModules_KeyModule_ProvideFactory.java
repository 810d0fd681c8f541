/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance kept in a
 * holder class that is loaded on first use. get() returns the key string for
 * UserCardBuyedListViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCardBuyedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCardBuyedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so get() never hands
    // out a null key.
    return Preconditions.checkNotNullFromProvides(UserCardBuyedListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCardBuyedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCardBuyedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
