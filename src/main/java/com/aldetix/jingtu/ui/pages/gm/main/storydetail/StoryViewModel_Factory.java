/*
 * Builds StoryViewModel objects for Dagger: get asks the stored provider for a GmStoryRepo and
 * hands it to newInstance, which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  public StoryViewModel_Factory(Provider<GmStoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StoryViewModel get() {
    // Asks the provider on every call and builds a new view model each time, so any sharing of the
    // repo depends on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<GmStoryRepo> repoProvider) {
    return new StoryViewModel_Factory(repoProvider);
  }

  public static StoryViewModel newInstance(GmStoryRepo repo) {
    return new StoryViewModel(repo);
  }
}
