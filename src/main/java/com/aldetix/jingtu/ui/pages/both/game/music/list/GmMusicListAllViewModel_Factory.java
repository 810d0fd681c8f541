/*
 * Supplies GmMusicListAllViewModel objects to Dagger. The factory keeps a MusicRepo provider; get
 * asks it for a repo and passes that repo to newInstance, which constructs the view model.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import com.aldetix.jingtu.data.repo.room.MusicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmMusicListAllViewModel_Factory implements Factory<GmMusicListAllViewModel> {
  private final Provider<MusicRepo> repoProvider;

  public GmMusicListAllViewModel_Factory(Provider<MusicRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmMusicListAllViewModel get() {
    // The provider is consulted on each call, so two view models may or may not share a repo.
    return newInstance(repoProvider.get());
  }

  public static GmMusicListAllViewModel_Factory create(Provider<MusicRepo> repoProvider) {
    return new GmMusicListAllViewModel_Factory(repoProvider);
  }

  public static GmMusicListAllViewModel newInstance(MusicRepo repo) {
    return new GmMusicListAllViewModel(repo);
  }
}
