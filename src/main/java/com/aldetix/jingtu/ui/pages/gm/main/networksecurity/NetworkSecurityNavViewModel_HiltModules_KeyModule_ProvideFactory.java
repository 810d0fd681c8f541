/*
 * Supplies the NetworkSecurityNavViewModel key string to Dagger through one shared factory. get
 * and provide both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that
 * method returns null.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSecurityNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkSecurityNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkSecurityNavViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until create is first called, and JVM class initialization
   * builds it only once.
   */
  private static final class InstanceHolder {
    private static final NetworkSecurityNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkSecurityNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
