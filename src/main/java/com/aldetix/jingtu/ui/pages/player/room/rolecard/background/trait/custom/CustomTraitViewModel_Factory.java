/*
 * Builds CustomTraitViewModel instances from two providers, one for RoleBackgroundRepo and one for
 * SendIMMessageRepo. Each get call reads both providers and passes the results to the constructor,
 * so every call yields a new view model. Whether the repos themselves are shared depends on the
 * providers.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTraitViewModel_Factory implements Factory<CustomTraitViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public CustomTraitViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public CustomTraitViewModel get() {
    // Java evaluates the arguments left to right, so the background repo provider is read before
    // the message repo provider.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  public static CustomTraitViewModel_Factory create(Provider<RoleBackgroundRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new CustomTraitViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  public static CustomTraitViewModel newInstance(RoleBackgroundRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new CustomTraitViewModel(repo, sendIMRepo);
  }
}
