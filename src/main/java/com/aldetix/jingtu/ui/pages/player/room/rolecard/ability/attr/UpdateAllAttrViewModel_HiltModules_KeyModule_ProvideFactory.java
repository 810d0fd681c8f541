/*
 * Exposes KeyModule.provide as a stateless Dagger Factory. A single instance of it is shared and
 * created lazily on first use.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating dependencies provided by
 * {@link UpdateAllAttrViewModel_HiltModules.KeyModule#provide()}.
 */
public final class UpdateAllAttrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateAllAttrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays building the shared instance until create first runs, and relies on
    // class initialization to make that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(UpdateAllAttrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateAllAttrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAllAttrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
