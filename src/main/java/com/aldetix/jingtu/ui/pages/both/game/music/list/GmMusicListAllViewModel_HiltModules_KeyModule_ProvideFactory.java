/*
 * Turns KeyModule.provide into a Dagger Factory of String. get and the static provide both return
 * the GmMusicListAllViewModel key after a non-null check. create hands out one shared instance
 * from a nested holder that is initialized on first access.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmMusicListAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmMusicListAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmMusicListAllViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmMusicListAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmMusicListAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
