/*
 * Builds CstomServerItemListViewModel instances for Dagger. The three providers passed to the
 * constructor or to create are kept, and each get call pulls one repository from each of them. It
 * hands the three to newInstance in the same order, and newInstance calls the view model
 * constructor.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.LevelRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CstomServerItemListViewModel_Factory implements Factory<CstomServerItemListViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<LevelRepo> levelRepoProvider;

  private final Provider<CustomServerRepo> customRepoProvider;

  public CstomServerItemListViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    this.repoProvider = repoProvider;
    this.levelRepoProvider = levelRepoProvider;
    this.customRepoProvider = customRepoProvider;
  }

  /**
   * Every call asks each provider again. Whether view models share a repository therefore depends
   * on how those providers are scoped, not on this factory.
   */
  @Override
  public CstomServerItemListViewModel get() {
    return newInstance(repoProvider.get(), levelRepoProvider.get(), customRepoProvider.get());
  }

  public static CstomServerItemListViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    return new CstomServerItemListViewModel_Factory(repoProvider, levelRepoProvider, customRepoProvider);
  }

  /**
   * Static, so code that already holds the three repositories can build the view model without a
   * factory or providers.
   */
  public static CstomServerItemListViewModel newInstance(RoleItemRepo repo, LevelRepo levelRepo,
      CustomServerRepo customRepo) {
    return new CstomServerItemListViewModel(repo, levelRepo, customRepo);
  }
}
