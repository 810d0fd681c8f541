/*
 * Builds GmTestWaitViewModel from a GmTestRepo provider, either via get() on a factory made by
 * create() or via the static newInstance() when the caller already holds a repo.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait;

import com.aldetix.jingtu.data.repo.us.GmTestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmTestWaitViewModel_Factory implements Factory<GmTestWaitViewModel> {
  private final Provider<GmTestRepo> repoProvider;

  public GmTestWaitViewModel_Factory(Provider<GmTestRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Reads the provider anew on each call and constructs a new view model every time.
   */
  @Override
  public GmTestWaitViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmTestWaitViewModel_Factory create(Provider<GmTestRepo> repoProvider) {
    return new GmTestWaitViewModel_Factory(repoProvider);
  }

  public static GmTestWaitViewModel newInstance(GmTestRepo repo) {
    return new GmTestWaitViewModel(repo);
  }
}
