/*
 * Builds a UsItemBagViewModel from a RoleItemRepo, a LevelRepo and a CustomServerRepo, each
 * fetched from its provider when get() runs. Unlike the item-info factories alongside it, this one
 * sets no field afterwards, so the constructor receives every dependency.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.LevelRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsItemBagViewModel_Factory implements Factory<UsItemBagViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<LevelRepo> levelRepoProvider;

  private final Provider<CustomServerRepo> customRepoProvider;

  public UsItemBagViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    this.repoProvider = repoProvider;
    this.levelRepoProvider = levelRepoProvider;
    this.customRepoProvider = customRepoProvider;
  }

  @Override
  public UsItemBagViewModel get() {
    // Each call yields a new view model, while the repos' lifetimes follow their own bindings.
    return newInstance(repoProvider.get(), levelRepoProvider.get(), customRepoProvider.get());
  }

  public static UsItemBagViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    return new UsItemBagViewModel_Factory(repoProvider, levelRepoProvider, customRepoProvider);
  }

  /**
   * Static entry point used by get(). It can also be called with repos already in hand, and it
   * injects nothing further.
   */
  public static UsItemBagViewModel newInstance(RoleItemRepo repo, LevelRepo levelRepo,
      CustomServerRepo customRepo) {
    return new UsItemBagViewModel(repo, levelRepo, customRepo);
  }
}
