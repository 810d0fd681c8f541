/*
 * Exposes KeyModule's key string to Dagger as a Factory<String>. get() delegates to the static
 * provide(), which calls KeyModule.provide() and passes the result through
 * checkNotNullFromProvides so a null throws. create() returns one shared instance from a holder
 * class initialised on first use.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputRoomPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputRoomPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputRoomPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputRoomPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputRoomPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
