/*
 * Builds InviteLogViewModel instances for Dagger. Each get() call asks the held provider for a
 * UserInfoRepo and passes it to newInstance, so every call produces a separate view model.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteLogViewModel_Factory implements Factory<InviteLogViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public InviteLogViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public InviteLogViewModel get() {
    return newInstance(userInfoRepoProvider.get());
  }

  public static InviteLogViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider) {
    return new InviteLogViewModel_Factory(userInfoRepoProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, bypassing the
   * provider.
   */
  public static InviteLogViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new InviteLogViewModel(userInfoRepo);
  }
}
