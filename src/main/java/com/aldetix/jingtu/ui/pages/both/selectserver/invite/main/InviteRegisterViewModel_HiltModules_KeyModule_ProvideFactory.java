/*
 * Supplies the InviteRegisterViewModel key string through a single shared instance. create()
 * returns the holder's instance, and get() and provide() delegate to KeyModule.provide() behind a
 * non-null check.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteRegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE lazily on the first call to create(), which is thread-safe
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InviteRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
