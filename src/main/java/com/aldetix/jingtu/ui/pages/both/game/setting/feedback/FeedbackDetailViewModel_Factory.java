/*
 * Builds FeedbackDetailViewModel objects from a FeedbackRepo. get pulls a repo from the stored
 * provider, and newInstance passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import com.aldetix.jingtu.data.repo.us.FeedbackRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDetailViewModel_Factory implements Factory<FeedbackDetailViewModel> {
  /**
   * Holds a provider rather than a repo, so a repo is only obtained when a view model is built.
   */
  private final Provider<FeedbackRepo> repoProvider;

  public FeedbackDetailViewModel_Factory(Provider<FeedbackRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedbackDetailViewModel get() {
    // Queries the provider on every call, so whether view models share one repo depends on the
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static FeedbackDetailViewModel_Factory create(Provider<FeedbackRepo> repoProvider) {
    return new FeedbackDetailViewModel_Factory(repoProvider);
  }

  public static FeedbackDetailViewModel newInstance(FeedbackRepo repo) {
    return new FeedbackDetailViewModel(repo);
  }
}
