/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the GmMusicListStoryViewModel key after a non-null check. create always returns the single
 * instance held by a nested holder, which is initialized on first use.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmMusicListStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmMusicListStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmMusicListStoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmMusicListStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmMusicListStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
