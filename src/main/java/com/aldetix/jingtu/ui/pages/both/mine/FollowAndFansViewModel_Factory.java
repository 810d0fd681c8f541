/*
 * Constructs FollowAndFansViewModel objects. A UserInfoRepo Provider is kept at creation, and get
 * asks it for a repo before calling newInstance.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowAndFansViewModel_Factory implements Factory<FollowAndFansViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public FollowAndFansViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public FollowAndFansViewModel get() {
    // The repo is fetched at the moment get is called, not when the factory is built.
    return newInstance(userInfoRepoProvider.get());
  }

  public static FollowAndFansViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new FollowAndFansViewModel_Factory(userInfoRepoProvider);
  }

  /**
   * Can be called without a Provider when a UserInfoRepo is already at hand, and returns a fresh
   * view model each time.
   */
  public static FollowAndFansViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new FollowAndFansViewModel(userInfoRepo);
  }
}
