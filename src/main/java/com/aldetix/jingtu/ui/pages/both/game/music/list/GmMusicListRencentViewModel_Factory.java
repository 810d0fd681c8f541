/*
 * Produces GmMusicListRencentViewModel objects for Dagger. A stored MusicRepo provider is asked
 * for a repo on each get, and newInstance passes that repo straight to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import com.aldetix.jingtu.data.repo.room.MusicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmMusicListRencentViewModel_Factory implements Factory<GmMusicListRencentViewModel> {
  private final Provider<MusicRepo> repoProvider;

  public GmMusicListRencentViewModel_Factory(Provider<MusicRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmMusicListRencentViewModel get() {
    // Resolving on each call leaves it to the provider whether successive view models receive the
    // same repo.
    return newInstance(repoProvider.get());
  }

  public static GmMusicListRencentViewModel_Factory create(Provider<MusicRepo> repoProvider) {
    return new GmMusicListRencentViewModel_Factory(repoProvider);
  }

  public static GmMusicListRencentViewModel newInstance(MusicRepo repo) {
    return new GmMusicListRencentViewModel(repo);
  }
}
