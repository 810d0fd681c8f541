/*
 * Builds ShopCustomServerViewModel instances from a RoleItemRepo provider and a CustomServerRepo
 * provider. create stores both in a new factory, and each get() pulls one value from each and
 * passes them to newInstance, which only calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCustomServerViewModel_Factory implements Factory<ShopCustomServerViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public ShopCustomServerViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.repoProvider = repoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public ShopCustomServerViewModel get() {
    // The order is RoleItemRepo, then CustomServerRepo, as the constructor expects. Every call
    // yields a new view model, whatever the providers return.
    return newInstance(repoProvider.get(), customServerRepoProvider.get());
  }

  public static ShopCustomServerViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new ShopCustomServerViewModel_Factory(repoProvider, customServerRepoProvider);
  }

  public static ShopCustomServerViewModel newInstance(RoleItemRepo repo,
      CustomServerRepo customServerRepo) {
    return new ShopCustomServerViewModel(repo, customServerRepo);
  }
}
