/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return the
 * GuidePfcsViewModel key after checkNotNullFromProvides rejects a null.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidePfcsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuidePfcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded, because the
    // factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuidePfcsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuidePfcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidePfcsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
