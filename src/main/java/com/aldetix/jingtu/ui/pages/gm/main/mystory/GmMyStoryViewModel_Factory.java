/*
 * Builds GmMyStoryViewModel instances for Dagger from a Provider of GmStoryRepo. create wraps the
 * provider, get resolves it on each call and passes it to newInstance, and newInstance calls the
 * constructor directly.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory;

import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmMyStoryViewModel_Factory implements Factory<GmMyStoryViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  public GmMyStoryViewModel_Factory(Provider<GmStoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmMyStoryViewModel get() {
    // Asking the provider again on every get leaves sharing of the repository to its binding
    // scope.
    return newInstance(repoProvider.get());
  }

  public static GmMyStoryViewModel_Factory create(Provider<GmStoryRepo> repoProvider) {
    return new GmMyStoryViewModel_Factory(repoProvider);
  }

  public static GmMyStoryViewModel newInstance(GmStoryRepo repo) {
    return new GmMyStoryViewModel(repo);
  }
}
