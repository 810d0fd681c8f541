/*
 * Supplies the InviteCodeHistoryViewModel key string through one shared instance. create() hands
 * back the holder's instance, while get() and provide() both call KeyModule.provide() and reject a
 * null result via the non-null check.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteCodeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteCodeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteCodeHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE lazily on first access, which is thread-safe without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final InviteCodeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCodeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
