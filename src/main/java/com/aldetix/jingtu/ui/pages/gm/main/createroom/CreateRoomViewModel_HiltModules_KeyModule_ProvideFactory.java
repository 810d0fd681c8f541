/*
 * Exposes the CreateRoomViewModel key string as a Factory. get() defers to the static provide(),
 * which returns KeyModule.provide() after a non-null check, and create() returns one shared
 * instance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(CreateRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call, through Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
