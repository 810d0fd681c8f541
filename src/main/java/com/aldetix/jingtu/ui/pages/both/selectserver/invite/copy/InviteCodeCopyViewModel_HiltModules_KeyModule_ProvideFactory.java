/*
 * Supplies the InviteCodeCopyViewModel key string through a single shared instance. create()
 * returns the holder's instance, and get() and provide() delegate to KeyModule.provide() behind a
 * non-null check.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteCodeCopyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteCodeCopyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteCodeCopyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE lazily on the first call to create(), which is thread-safe
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InviteCodeCopyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCodeCopyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
