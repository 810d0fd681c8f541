/*
 * Exposes the UserRaffleLogListViewModel key string to Dagger through one shared Factory instance.
 * Both get() and the static provide() delegate to KeyModule.provide().
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRaffleLogListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserRaffleLogListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null. Here that method returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(UserRaffleLogListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created when create() first touches this class, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserRaffleLogListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRaffleLogListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
