/*
 * Builds GmAllStoryViewModel instances from a GmStoryRepo provider. create wraps the provider in a
 * new factory, and each get() pulls a repo from it and passes it to newInstance, which only calls
 * the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory;

import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmAllStoryViewModel_Factory implements Factory<GmAllStoryViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  public GmAllStoryViewModel_Factory(Provider<GmStoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmAllStoryViewModel get() {
    // A new view model is built on each call, even if the provider returns the same repo.
    return newInstance(repoProvider.get());
  }

  public static GmAllStoryViewModel_Factory create(Provider<GmStoryRepo> repoProvider) {
    return new GmAllStoryViewModel_Factory(repoProvider);
  }

  public static GmAllStoryViewModel newInstance(GmStoryRepo repo) {
    return new GmAllStoryViewModel(repo);
  }
}
