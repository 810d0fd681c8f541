/*
 * Builds NoteViewModel objects for Dagger from a NoteRepo. The get method takes the repo from its
 * provider and passes it to the static newInstance. Code that already holds a repo can call
 * newInstance directly.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes;

import com.aldetix.jingtu.data.repo.room.NoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<NoteRepo> repoProvider;

  public NoteViewModel_Factory(Provider<NoteRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NoteViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<NoteRepo> repoProvider) {
    return new NoteViewModel_Factory(repoProvider);
  }

  public static NoteViewModel newInstance(NoteRepo repo) {
    return new NoteViewModel(repo);
  }
}
