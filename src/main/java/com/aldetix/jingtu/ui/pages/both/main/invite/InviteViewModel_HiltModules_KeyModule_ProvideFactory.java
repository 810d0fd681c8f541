/*
 * Supplies the InviteViewModel key string to Dagger through one shared factory. create returns a
 * lazily built singleton, and get delegates to provide, which checks that KeyModule.provide's
 * result is not null.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE when create first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final InviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
