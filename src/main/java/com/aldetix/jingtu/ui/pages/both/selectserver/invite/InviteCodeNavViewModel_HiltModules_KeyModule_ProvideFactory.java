/*
 * Supplies the InviteCodeNavViewModel key string through one shared instance. create() returns the
 * holder's instance, while get() and provide() both call KeyModule.provide() and pass the result
 * through a non-null check.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteCodeNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteCodeNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteCodeNavViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In the holder idiom the JVM initializes INSTANCE on the first call to create(), which is
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InviteCodeNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCodeNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
