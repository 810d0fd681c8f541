/*
 * Supplies the OfficialStartGameViewModel key string through Dagger's Factory interface by
 * delegating to KeyModule.provide, and checkNotNullFromProvides rejects a null result. The factory
 * holds no state, so create always returns one shared instance. That instance sits in a nested
 * holder class that the JVM initializes on first access.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfficialStartGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfficialStartGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfficialStartGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfficialStartGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfficialStartGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
