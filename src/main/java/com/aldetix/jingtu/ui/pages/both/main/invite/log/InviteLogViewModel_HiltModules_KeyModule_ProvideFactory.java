/*
 * Supplies the InviteLogViewModel key string to Dagger through one shared factory. create returns
 * a lazily built singleton, and get delegates to provide, which checks that KeyModule.provide's
 * result is not null.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final InviteLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
