/*
 * Exposes the class-name string from KeyModule as a Dagger Factory. Both get and the static
 * provide end in KeyModule.provide, and create returns a single lazily built instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateItemSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateItemSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no null key can
    // enter the Hilt key set.
    return Preconditions.checkNotNullFromProvides(CreateItemSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateItemSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateItemSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
