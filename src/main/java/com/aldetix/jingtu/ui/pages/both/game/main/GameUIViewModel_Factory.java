/*
 * Creates GameUIViewModel through constructor injection. get asks the provider for a FeedbackRepo
 * and passes it to newInstance, which calls the one-argument constructor. Each create call builds
 * a new factory around the provider it is given.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.repo.us.FeedbackRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameUIViewModel_Factory implements Factory<GameUIViewModel> {
  private final Provider<FeedbackRepo> feedRepoProvider;

  public GameUIViewModel_Factory(Provider<FeedbackRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public GameUIViewModel get() {
    // The repository is fetched on every get, so each new view model receives whatever the
    // FeedbackRepo binding supplies at that moment.
    return newInstance(feedRepoProvider.get());
  }

  public static GameUIViewModel_Factory create(Provider<FeedbackRepo> feedRepoProvider) {
    return new GameUIViewModel_Factory(feedRepoProvider);
  }

  public static GameUIViewModel newInstance(FeedbackRepo feedRepo) {
    return new GameUIViewModel(feedRepo);
  }
}
