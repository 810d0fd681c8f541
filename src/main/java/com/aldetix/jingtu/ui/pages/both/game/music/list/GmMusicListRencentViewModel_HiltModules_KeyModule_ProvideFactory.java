/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the GmMusicListRencentViewModel key after a non-null check. create gives back one shared
 * instance kept in a nested holder class that is loaded lazily.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmMusicListRencentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmMusicListRencentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmMusicListRencentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmMusicListRencentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmMusicListRencentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
