/*
 * Builds UsMoneyFunctionViewModel instances for Dagger from a RoleItemRepo provider and a
 * SendIMMessageRepo provider.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.money;

import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsMoneyFunctionViewModel_Factory implements Factory<UsMoneyFunctionViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public UsMoneyFunctionViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public UsMoneyFunctionViewModel get() {
    // Both providers are queried on every call, so whether the repos are shared depends only on
    // their own scoping.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  /**
   * Wraps the given providers without calling them, so nothing is resolved until get runs.
   */
  public static UsMoneyFunctionViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new UsMoneyFunctionViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  /**
   * Builds the view model directly for callers that already hold both repos.
   */
  public static UsMoneyFunctionViewModel newInstance(RoleItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new UsMoneyFunctionViewModel(repo, sendIMRepo);
  }
}
