/*
 * Builds UserCardViewModel instances for Dagger from a stored PayRepo provider. Each get()
 * resolves a PayRepo and passes it to newInstance, which calls the constructor, so every call
 * yields a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import com.aldetix.jingtu.data.repo.PayRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardViewModel_Factory implements Factory<UserCardViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  public UserCardViewModel_Factory(Provider<PayRepo> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public UserCardViewModel get() {
    // The PayRepo is resolved per call, so whether it is shared depends on the provider's scope.
    return newInstance(payRepoProvider.get());
  }

  public static UserCardViewModel_Factory create(Provider<PayRepo> payRepoProvider) {
    return new UserCardViewModel_Factory(payRepoProvider);
  }

  public static UserCardViewModel newInstance(PayRepo payRepo) {
    return new UserCardViewModel(payRepo);
  }
}
