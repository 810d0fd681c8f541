/*
 * Builds RoleSelectHeadViewModel instances for Dagger from a single PayRepo provider. Each get()
 * call takes one PayRepo from the provider and passes it to newInstance, while the static create()
 * wraps a provider supplied by the caller.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe;

import com.aldetix.jingtu.data.repo.PayRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleSelectHeadViewModel_Factory implements Factory<RoleSelectHeadViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  public RoleSelectHeadViewModel_Factory(Provider<PayRepo> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public RoleSelectHeadViewModel get() {
    // The provider is queried on each call, so sharing of the PayRepo is decided by the provider.
    return newInstance(payRepoProvider.get());
  }

  public static RoleSelectHeadViewModel_Factory create(Provider<PayRepo> payRepoProvider) {
    return new RoleSelectHeadViewModel_Factory(payRepoProvider);
  }

  /**
   * Builds the view model directly when a PayRepo is already at hand.
   */
  public static RoleSelectHeadViewModel newInstance(PayRepo payRepo) {
    return new RoleSelectHeadViewModel(payRepo);
  }
}
