/*
 * Builds FixItemViewModel instances for Dagger by taking a RoleItemRepo, a GameInfoLocalStorage
 * and a SendIMMessageRepo from three providers and passing them to the view model constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixItemViewModel_Factory implements Factory<FixItemViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public FixItemViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public FixItemViewModel get() {
    // Each call asks all three providers again, in constructor argument order, so whether the view
    // models share instances depends on how those providers are scoped.
    return newInstance(repoProvider.get(), localProvider.get(), sendIMRepoProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static FixItemViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new FixItemViewModel_Factory(repoProvider, localProvider, sendIMRepoProvider);
  }

  /**
   * Builds the view model directly for callers that already hold the three objects, skipping the
   * providers.
   */
  public static FixItemViewModel newInstance(RoleItemRepo repo, GameInfoLocalStorage local,
      SendIMMessageRepo sendIMRepo) {
    return new FixItemViewModel(repo, local, sendIMRepo);
  }
}
