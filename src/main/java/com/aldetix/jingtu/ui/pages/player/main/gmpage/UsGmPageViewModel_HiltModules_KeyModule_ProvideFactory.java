/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory of String that yields
 * UsGmPageViewModel's class-name key. create() always returns one shared instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsGmPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsGmPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is checked for null, so a null from the module throws here instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(UsGmPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first uses it, and class
   * initialization runs it once.
   */
  private static final class InstanceHolder {
    private static final UsGmPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsGmPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
