/*
 * Builds GmWorkOrderOnlineViewModel objects for Dagger from a provider of GmWorkOrderRepo, a
 * repository from the gmorder package. get fetches one repo from the provider per call and passes
 * it to newInstance, which runs the view model constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline;

import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmWorkOrderOnlineViewModel_Factory implements Factory<GmWorkOrderOnlineViewModel> {
  private final Provider<GmWorkOrderRepo> repoProvider;

  public GmWorkOrderOnlineViewModel_Factory(Provider<GmWorkOrderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmWorkOrderOnlineViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmWorkOrderOnlineViewModel_Factory create(Provider<GmWorkOrderRepo> repoProvider) {
    return new GmWorkOrderOnlineViewModel_Factory(repoProvider);
  }

  /**
   * Can also be called directly with an existing repo.
   */
  public static GmWorkOrderOnlineViewModel newInstance(GmWorkOrderRepo repo) {
    return new GmWorkOrderOnlineViewModel(repo);
  }
}
