/*
 * Builds GmWorkOrderViewModel objects for Dagger: get asks the stored provider for a
 * GmWorkOrderRepo and hands it to newInstance, which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmWorkOrderViewModel_Factory implements Factory<GmWorkOrderViewModel> {
  private final Provider<GmWorkOrderRepo> repoProvider;

  public GmWorkOrderViewModel_Factory(Provider<GmWorkOrderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmWorkOrderViewModel get() {
    // A new view model is built on every call, and the repo comes from the provider each time.
    return newInstance(repoProvider.get());
  }

  public static GmWorkOrderViewModel_Factory create(Provider<GmWorkOrderRepo> repoProvider) {
    return new GmWorkOrderViewModel_Factory(repoProvider);
  }

  public static GmWorkOrderViewModel newInstance(GmWorkOrderRepo repo) {
    return new GmWorkOrderViewModel(repo);
  }
}
