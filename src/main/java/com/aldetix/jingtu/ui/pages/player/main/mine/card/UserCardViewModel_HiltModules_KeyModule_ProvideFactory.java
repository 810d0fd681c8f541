/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance from a
 * holder class that is loaded on first use. get() returns UserCardViewModel's key string.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() never yields
    // a null key.
    return Preconditions.checkNotNullFromProvides(UserCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
