/*
 * Builds UsGameOldViewModel from one NoteRepo provider. Each get call fetches the repository and
 * passes it to newInstance, which invokes the constructor, and create wraps a provider in a fresh
 * factory.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.repo.room.NoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsGameOldViewModel_Factory implements Factory<UsGameOldViewModel> {
  private final Provider<NoteRepo> repoProvider;

  public UsGameOldViewModel_Factory(Provider<NoteRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UsGameOldViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UsGameOldViewModel_Factory create(Provider<NoteRepo> repoProvider) {
    return new UsGameOldViewModel_Factory(repoProvider);
  }

  public static UsGameOldViewModel newInstance(NoteRepo repo) {
    return new UsGameOldViewModel(repo);
  }
}
