/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name key after a non-null check. create always returns one shared instance, held by a
 * nested holder class that the JVM initializes on first use.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeRoomNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeRoomNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreeRoomNoticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreeRoomNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRoomNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
