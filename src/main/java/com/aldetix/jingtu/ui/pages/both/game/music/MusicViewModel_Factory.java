/*
 * Creates MusicViewModel objects for Dagger. Each get pulls a MusicRepo from the stored provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.aldetix.jingtu.ui.pages.both.game.music;

import com.aldetix.jingtu.data.repo.room.MusicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<MusicRepo> repoProvider;

  public MusicViewModel_Factory(Provider<MusicRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MusicViewModel get() {
    // The repo is resolved on every call rather than once, so the provider's scope decides
    // sharing.
    return newInstance(repoProvider.get());
  }

  public static MusicViewModel_Factory create(Provider<MusicRepo> repoProvider) {
    return new MusicViewModel_Factory(repoProvider);
  }

  public static MusicViewModel newInstance(MusicRepo repo) {
    return new MusicViewModel(repo);
  }
}
