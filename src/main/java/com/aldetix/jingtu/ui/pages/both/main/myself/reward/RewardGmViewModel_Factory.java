/*
 * Builds RewardGmViewModel instances for Dagger. Each get() call asks the held provider for a
 * SupportRepo and passes it to newInstance, so every call returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

import com.aldetix.jingtu.data.repo.SupportRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardGmViewModel_Factory implements Factory<RewardGmViewModel> {
  private final Provider<SupportRepo> repoProvider;

  public RewardGmViewModel_Factory(Provider<SupportRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RewardGmViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static RewardGmViewModel_Factory create(Provider<SupportRepo> repoProvider) {
    return new RewardGmViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model from a SupportRepo the caller already holds, without any provider.
   */
  public static RewardGmViewModel newInstance(SupportRepo repo) {
    return new RewardGmViewModel(repo);
  }
}
