/*
 * Builds UserJingchenListViewModel objects for Dagger. get() asks the held PayRepo provider for a
 * repository on every call and passes it to newInstance, which runs the constructor. create only
 * wraps the provider, so nothing is requested until get() runs.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog;

import com.aldetix.jingtu.data.repo.PayRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserJingchenListViewModel_Factory implements Factory<UserJingchenListViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  public UserJingchenListViewModel_Factory(Provider<PayRepo> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public UserJingchenListViewModel get() {
    return newInstance(payRepoProvider.get());
  }

  public static UserJingchenListViewModel_Factory create(Provider<PayRepo> payRepoProvider) {
    return new UserJingchenListViewModel_Factory(payRepoProvider);
  }

  public static UserJingchenListViewModel newInstance(PayRepo payRepo) {
    return new UserJingchenListViewModel(payRepo);
  }
}
