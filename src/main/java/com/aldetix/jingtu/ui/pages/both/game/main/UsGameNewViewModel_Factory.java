/*
 * Builds UsGameNewViewModel from a single NoteRepo provider. get reads the provider on each call
 * and passes the repository to newInstance, which calls the constructor. create wraps a given
 * provider in a new factory.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.repo.room.NoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsGameNewViewModel_Factory implements Factory<UsGameNewViewModel> {
  private final Provider<NoteRepo> repoProvider;

  public UsGameNewViewModel_Factory(Provider<NoteRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UsGameNewViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UsGameNewViewModel_Factory create(Provider<NoteRepo> repoProvider) {
    return new UsGameNewViewModel_Factory(repoProvider);
  }

  public static UsGameNewViewModel newInstance(NoteRepo repo) {
    return new UsGameNewViewModel(repo);
  }
}
