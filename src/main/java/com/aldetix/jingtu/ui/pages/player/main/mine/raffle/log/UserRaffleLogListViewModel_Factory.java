/*
 * Creates UserRaffleLogListViewModel instances for Dagger. get() takes a UserInfoRepo from the
 * held provider and passes it to newInstance, which calls the constructor. The static create and
 * newInstance let callers build the factory or the view model without holding a provider.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRaffleLogListViewModel_Factory implements Factory<UserRaffleLogListViewModel> {
  private final Provider<UserInfoRepo> payRepoProvider;

  public UserRaffleLogListViewModel_Factory(Provider<UserInfoRepo> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public UserRaffleLogListViewModel get() {
    // The provider is queried on every call, so each view model receives whatever UserInfoRepo the
    // provider returns at that moment.
    return newInstance(payRepoProvider.get());
  }

  public static UserRaffleLogListViewModel_Factory create(Provider<UserInfoRepo> payRepoProvider) {
    return new UserRaffleLogListViewModel_Factory(payRepoProvider);
  }

  public static UserRaffleLogListViewModel newInstance(UserInfoRepo payRepo) {
    return new UserRaffleLogListViewModel(payRepo);
  }
}
