/*
 * Builds StoryChildViewModel objects for Dagger from two providers, one for NoteRepo and one for
 * SendIMMessageRepo. Each get call takes one value from each provider and passes both to
 * newInstance, which hands them to the constructor in that order.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.child;

import com.aldetix.jingtu.data.repo.room.NoteRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryChildViewModel_Factory implements Factory<StoryChildViewModel> {
  private final Provider<NoteRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public StoryChildViewModel_Factory(Provider<NoteRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public StoryChildViewModel get() {
    // The note repo provider is asked first, then the message repo provider, once each per call.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  public static StoryChildViewModel_Factory create(Provider<NoteRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new StoryChildViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  /**
   * Static, so code that already holds both repos can build the view model without providers.
   */
  public static StoryChildViewModel newInstance(NoteRepo repo, SendIMMessageRepo sendIMRepo) {
    return new StoryChildViewModel(repo, sendIMRepo);
  }
}
