/*
 * Adapts KeyModule.provide to Dagger's Factory of String. get and the static provide both return
 * the MusicViewModel key after a non-null check. create returns a single instance kept in a lazily
 * initialized nested holder.
 */
package com.aldetix.jingtu.ui.pages.both.game.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
