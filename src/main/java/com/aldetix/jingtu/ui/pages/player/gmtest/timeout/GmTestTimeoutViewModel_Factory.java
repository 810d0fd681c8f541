/*
 * Builds GmTestTimeoutViewModel instances from a GmTestRepo provider, either through get() on a
 * factory made by create() or directly through the static newInstance() when the repo is already
 * resolved.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout;

import com.aldetix.jingtu.data.repo.us.GmTestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmTestTimeoutViewModel_Factory implements Factory<GmTestTimeoutViewModel> {
  private final Provider<GmTestRepo> repoProvider;

  public GmTestTimeoutViewModel_Factory(Provider<GmTestRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Resolves the repo on every call, so each call returns a new view model rather than a cached
   * one.
   */
  @Override
  public GmTestTimeoutViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmTestTimeoutViewModel_Factory create(Provider<GmTestRepo> repoProvider) {
    return new GmTestTimeoutViewModel_Factory(repoProvider);
  }

  public static GmTestTimeoutViewModel newInstance(GmTestRepo repo) {
    return new GmTestTimeoutViewModel(repo);
  }
}
