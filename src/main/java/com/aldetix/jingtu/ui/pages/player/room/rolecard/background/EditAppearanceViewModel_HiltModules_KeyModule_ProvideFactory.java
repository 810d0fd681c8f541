/*
 * Provides the EditAppearanceViewModel key string as a Dagger Factory. The provide method calls
 * KeyModule.provide, and checkNotNullFromProvides throws if that value is null.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAppearanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAppearanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAppearanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads the holder class on the first create call. This yields a single lazily built
   * factory that all callers share, and the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final EditAppearanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAppearanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
