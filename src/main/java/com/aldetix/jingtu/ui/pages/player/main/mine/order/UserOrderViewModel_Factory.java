/*
 * Builds UserOrderViewModel objects for Dagger. get() asks the held UserInfoRepo provider for a
 * repository on every call and passes it to newInstance, which runs the constructor. create only
 * wraps the provider, so nothing is requested until get() runs.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrderViewModel_Factory implements Factory<UserOrderViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public UserOrderViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserOrderViewModel get() {
    return newInstance(userInfoRepoProvider.get());
  }

  public static UserOrderViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserOrderViewModel_Factory(userInfoRepoProvider);
  }

  public static UserOrderViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new UserOrderViewModel(userInfoRepo);
  }
}
