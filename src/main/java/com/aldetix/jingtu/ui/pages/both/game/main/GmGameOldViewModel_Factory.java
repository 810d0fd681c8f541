/*
 * Creates GmGameOldViewModel through constructor injection. get takes a NoteRepo from the provider
 * and passes it to newInstance, which calls the one-argument constructor. Each create call wraps
 * its provider in a new factory.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.repo.room.NoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmGameOldViewModel_Factory implements Factory<GmGameOldViewModel> {
  private final Provider<NoteRepo> repoProvider;

  public GmGameOldViewModel_Factory(Provider<NoteRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmGameOldViewModel get() {
    // The repository is requested on every get, so each view model receives whatever the NoteRepo
    // binding supplies at that moment.
    return newInstance(repoProvider.get());
  }

  public static GmGameOldViewModel_Factory create(Provider<NoteRepo> repoProvider) {
    return new GmGameOldViewModel_Factory(repoProvider);
  }

  public static GmGameOldViewModel newInstance(NoteRepo repo) {
    return new GmGameOldViewModel(repo);
  }
}
