/*
 * Supplies the ServerSelectionViewModel key string to Dagger through one shared factory instance
 * that holds no state.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a null-pointer error if KeyModule.provide() returns null. It returns a constant
    // string, so the check never fails here.
    return Preconditions.checkNotNullFromProvides(ServerSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServerSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
