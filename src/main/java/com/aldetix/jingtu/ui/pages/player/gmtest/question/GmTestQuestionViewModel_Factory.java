/*
 * Builds GmTestQuestionViewModel instances from a GmTestRepo provider, either through get() on a
 * factory instance made by create() or directly through the static newInstance() when a repo is
 * already in hand.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question;

import com.aldetix.jingtu.data.repo.us.GmTestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmTestQuestionViewModel_Factory implements Factory<GmTestQuestionViewModel> {
  private final Provider<GmTestRepo> repoProvider;

  public GmTestQuestionViewModel_Factory(Provider<GmTestRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Asks the provider for a repo on every call and builds a fresh view model each time.
   */
  @Override
  public GmTestQuestionViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmTestQuestionViewModel_Factory create(Provider<GmTestRepo> repoProvider) {
    return new GmTestQuestionViewModel_Factory(repoProvider);
  }

  public static GmTestQuestionViewModel newInstance(GmTestRepo repo) {
    return new GmTestQuestionViewModel(repo);
  }
}
