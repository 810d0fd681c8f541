/*
 * Builds UserRewardGmListViewModel objects for Dagger from a single UserInfoRepo provider. The
 * instance method get() asks the provider for a repo and hands it to the static newInstance, which
 * only calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRewardGmListViewModel_Factory implements Factory<UserRewardGmListViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public UserRewardGmListViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserRewardGmListViewModel get() {
    // Each call builds a new view model; whether the repo is shared between calls depends on the
    // provider.
    return newInstance(userInfoRepoProvider.get());
  }

  public static UserRewardGmListViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserRewardGmListViewModel_Factory(userInfoRepoProvider);
  }

  public static UserRewardGmListViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new UserRewardGmListViewModel(userInfoRepo);
  }
}
