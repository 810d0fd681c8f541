/*
 * Builds GmMineViewModel instances for Dagger from a UserInfoRepo provider and a CustomServerRepo
 * provider. create stores both providers. Each get call resolves both providers and passes the two
 * repositories to newInstance, which calls the view model constructor. Whether the repositories
 * are shared depends on how their providers are scoped.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmMineViewModel_Factory implements Factory<GmMineViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public GmMineViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public GmMineViewModel get() {
    // Order follows the constructor, user info first and custom server second. A constructor
    // change must be mirrored here and in newInstance.
    return newInstance(userInfoRepoProvider.get(), customServerRepoProvider.get());
  }

  public static GmMineViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new GmMineViewModel_Factory(userInfoRepoProvider, customServerRepoProvider);
  }

  public static GmMineViewModel newInstance(UserInfoRepo userInfoRepo,
      CustomServerRepo customServerRepo) {
    return new GmMineViewModel(userInfoRepo, customServerRepo);
  }
}
