/*
 * Creates GmMusicListStoryViewModel objects for Dagger. The factory holds a MusicRepo provider;
 * get draws a repo from it and passes it to newInstance, which just invokes the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import com.aldetix.jingtu.data.repo.room.MusicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmMusicListStoryViewModel_Factory implements Factory<GmMusicListStoryViewModel> {
  private final Provider<MusicRepo> repoProvider;

  public GmMusicListStoryViewModel_Factory(Provider<MusicRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmMusicListStoryViewModel get() {
    // The repo is obtained per call, so its lifetime follows the provider's binding.
    return newInstance(repoProvider.get());
  }

  public static GmMusicListStoryViewModel_Factory create(Provider<MusicRepo> repoProvider) {
    return new GmMusicListStoryViewModel_Factory(repoProvider);
  }

  public static GmMusicListStoryViewModel newInstance(MusicRepo repo) {
    return new GmMusicListStoryViewModel(repo);
  }
}
