/*
 * Supplies KeyModule's key string as a Dagger factory; create always hands back the one instance
 * held in InstanceHolder, which the JVM builds on first access, and provide throws if the module
 * ever returns null.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmAwardExpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmAwardExpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmAwardExpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmAwardExpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmAwardExpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
