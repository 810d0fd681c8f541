/*
 * Builds SupportViewModel instances for the dependency graph. get obtains a SupportRepo from the
 * held Provider and passes it to newInstance, which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

import com.aldetix.jingtu.data.repo.SupportRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepo> repoProvider;

  public SupportViewModel_Factory(Provider<SupportRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<SupportRepo> repoProvider) {
    return new SupportViewModel_Factory(repoProvider);
  }

  /**
   * Creates a new SupportViewModel on every call, with nothing cached.
   */
  public static SupportViewModel newInstance(SupportRepo repo) {
    return new SupportViewModel(repo);
  }
}
