/*
 * Supplies the ViewModel key string from KeyModule.provide through a Factory, using one shared
 * stateless instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsOutRoleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsOutRoleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the shared instance until create is first called, through
    // lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is turned into an exception here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(UsOutRoleCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsOutRoleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsOutRoleCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
