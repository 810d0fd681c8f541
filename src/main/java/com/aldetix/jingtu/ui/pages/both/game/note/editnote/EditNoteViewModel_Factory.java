/*
 * Builds EditNoteViewModel objects for Dagger from a NoteRepo and a SendIMMessageRepo. The get
 * method takes both from their providers and passes them to the static newInstance, which calls
 * the constructor. Code that already holds both repos can skip the providers by calling
 * newInstance.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote;

import com.aldetix.jingtu.data.repo.room.NoteRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNoteViewModel_Factory implements Factory<EditNoteViewModel> {
  /**
   * This supplies the first constructor argument, the note repository.
   */
  private final Provider<NoteRepo> repoProvider;

  /**
   * This supplies the second constructor argument, used for sending IM messages.
   */
  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public EditNoteViewModel_Factory(Provider<NoteRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public EditNoteViewModel get() {
    // Each call asks both providers, note repo first, and returns a new view model.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  public static EditNoteViewModel_Factory create(Provider<NoteRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new EditNoteViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  /**
   * The argument order matches the constructor: the note repo, then the IM repo.
   */
  public static EditNoteViewModel newInstance(NoteRepo repo, SendIMMessageRepo sendIMRepo) {
    return new EditNoteViewModel(repo, sendIMRepo);
  }
}
