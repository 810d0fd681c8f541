/*
 * Builds InviteViewModel instances for Dagger. Each get() call asks the held provider for a
 * UserInfoRepo and passes it to newInstance, so every call yields a new view model.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public InviteViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(userInfoRepoProvider.get());
  }

  public static InviteViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider) {
    return new InviteViewModel_Factory(userInfoRepoProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, without going through a
   * provider.
   */
  public static InviteViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new InviteViewModel(userInfoRepo);
  }
}
