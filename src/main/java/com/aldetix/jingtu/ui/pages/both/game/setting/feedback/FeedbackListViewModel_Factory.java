/*
 * Builds FeedbackListViewModel objects from a FeedbackRepo. get pulls a repo from the stored
 * provider, and newInstance passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import com.aldetix.jingtu.data.repo.us.FeedbackRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackListViewModel_Factory implements Factory<FeedbackListViewModel> {
  /**
   * Holds a provider rather than a repo, so a repo is only obtained when a view model is built.
   */
  private final Provider<FeedbackRepo> repoProvider;

  public FeedbackListViewModel_Factory(Provider<FeedbackRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedbackListViewModel get() {
    // Queries the provider on every call, so whether view models share one repo depends on the
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static FeedbackListViewModel_Factory create(Provider<FeedbackRepo> repoProvider) {
    return new FeedbackListViewModel_Factory(repoProvider);
  }

  public static FeedbackListViewModel newInstance(FeedbackRepo repo) {
    return new FeedbackListViewModel(repo);
  }
}
