/*
 * Builds UsItemStorageViewModel instances for Dagger from three providers: a RoleItemRepo, a
 * LevelRepo and a CustomServerRepo. create wraps the providers in a factory. get resolves each
 * provider on every call and passes the values to newInstance. newInstance does the actual
 * construction, so code that already holds the three repos can build the view model without
 * providers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.LevelRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsItemStorageViewModel_Factory implements Factory<UsItemStorageViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<LevelRepo> levelRepoProvider;

  private final Provider<CustomServerRepo> customRepoProvider;

  public UsItemStorageViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    this.repoProvider = repoProvider;
    this.levelRepoProvider = levelRepoProvider;
    this.customRepoProvider = customRepoProvider;
  }

  @Override
  public UsItemStorageViewModel get() {
    // Providers are resolved in constructor-argument order. Whether each call yields a shared or a
    // fresh repo depends on the Dagger binding behind that provider, not on this factory.
    return newInstance(repoProvider.get(), levelRepoProvider.get(), customRepoProvider.get());
  }

  public static UsItemStorageViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<LevelRepo> levelRepoProvider, Provider<CustomServerRepo> customRepoProvider) {
    return new UsItemStorageViewModel_Factory(repoProvider, levelRepoProvider, customRepoProvider);
  }

  public static UsItemStorageViewModel newInstance(RoleItemRepo repo, LevelRepo levelRepo,
      CustomServerRepo customRepo) {
    return new UsItemStorageViewModel(repo, levelRepo, customRepo);
  }
}
