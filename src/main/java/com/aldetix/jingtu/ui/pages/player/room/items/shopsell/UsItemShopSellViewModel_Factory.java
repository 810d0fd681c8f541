/*
 * Creates UsItemShopSellViewModel instances by handing a RoleItemRepo from its provider to the
 * constructor. No field injection follows, and the factory keeps no other state.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsItemShopSellViewModel_Factory implements Factory<UsItemShopSellViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  public UsItemShopSellViewModel_Factory(Provider<RoleItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UsItemShopSellViewModel get() {
    // Each call constructs a new view model and asks the provider again for the repo.
    return newInstance(repoProvider.get());
  }

  public static UsItemShopSellViewModel_Factory create(Provider<RoleItemRepo> repoProvider) {
    return new UsItemShopSellViewModel_Factory(repoProvider);
  }

  public static UsItemShopSellViewModel newInstance(RoleItemRepo repo) {
    return new UsItemShopSellViewModel(repo);
  }
}
