/*
 * Builds GmRewardListViewModel instances for Dagger from a single Provider. create wraps that
 * provider, get resolves it only when called and passes the result to newInstance, and newInstance
 * is the direct constructor call.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward;

import com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmRewardListViewModel_Factory implements Factory<GmRewardListViewModel> {
  /**
   * Despite its name, this field supplies an OtherGmRepo, the view model's only constructor
   * argument.
   */
  private final Provider<OtherGmRepo> userInfoRepoProvider;

  public GmRewardListViewModel_Factory(Provider<OtherGmRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public GmRewardListViewModel get() {
    // Each get call asks the provider again, so whether the repository is shared depends on its
    // binding scope.
    return newInstance(userInfoRepoProvider.get());
  }

  public static GmRewardListViewModel_Factory create(
      Provider<OtherGmRepo> userInfoRepoProvider) {
    return new GmRewardListViewModel_Factory(userInfoRepoProvider);
  }

  public static GmRewardListViewModel newInstance(OtherGmRepo userInfoRepo) {
    return new GmRewardListViewModel(userInfoRepo);
  }
}
