/*
 * Creates UsShopItemViewModel instances for Dagger by passing a RoleItemRepo and a LevelRepo to
 * its constructor. Unlike the buy-info factory, no field injection follows construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import com.aldetix.jingtu.data.repo.room.LevelRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsShopItemViewModel_Factory implements Factory<UsShopItemViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<LevelRepo> levelRepoProvider;

  public UsShopItemViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider) {
    this.repoProvider = repoProvider;
    this.levelRepoProvider = levelRepoProvider;
  }

  @Override
  public UsShopItemViewModel get() {
    // Both providers are queried on every call, in constructor-argument order, and a new view
    // model is built each time.
    return newInstance(repoProvider.get(), levelRepoProvider.get());
  }

  public static UsShopItemViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider) {
    return new UsShopItemViewModel_Factory(repoProvider, levelRepoProvider);
  }

  /**
   * Needs no providers, so it can build the view model by hand from repos that are already
   * available.
   */
  public static UsShopItemViewModel newInstance(RoleItemRepo repo, LevelRepo levelRepo) {
    return new UsShopItemViewModel(repo, levelRepo);
  }
}
