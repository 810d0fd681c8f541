/*
 * Builds UserMyCardListViewModel instances: get draws a PayRepo from the provider and passes it to
 * the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

import com.aldetix.jingtu.data.repo.PayRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMyCardListViewModel_Factory implements Factory<UserMyCardListViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  public UserMyCardListViewModel_Factory(Provider<PayRepo> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public UserMyCardListViewModel get() {
    // Each call constructs a new view model, and the PayRepo is resolved at that moment rather
    // than when the factory is made.
    return newInstance(payRepoProvider.get());
  }

  public static UserMyCardListViewModel_Factory create(Provider<PayRepo> payRepoProvider) {
    return new UserMyCardListViewModel_Factory(payRepoProvider);
  }

  public static UserMyCardListViewModel newInstance(PayRepo payRepo) {
    return new UserMyCardListViewModel(payRepo);
  }
}
