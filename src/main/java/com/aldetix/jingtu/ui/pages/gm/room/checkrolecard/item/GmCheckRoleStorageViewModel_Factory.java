/*
 * Builds GmCheckRoleStorageViewModel instances for Dagger from a RoleItemRepo provider and a
 * GmItemRepo provider, both stored at construction. create and the public constructor only keep
 * the providers. get resolves both on every call and passes the results to newInstance, so each
 * call returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCheckRoleStorageViewModel_Factory implements Factory<GmCheckRoleStorageViewModel> {
  private final Provider<RoleItemRepo> roleItemsRepoProvider;

  private final Provider<GmItemRepo> gmItemsRepoProvider;

  public GmCheckRoleStorageViewModel_Factory(Provider<RoleItemRepo> roleItemsRepoProvider,
      Provider<GmItemRepo> gmItemsRepoProvider) {
    this.roleItemsRepoProvider = roleItemsRepoProvider;
    this.gmItemsRepoProvider = gmItemsRepoProvider;
  }

  @Override
  public GmCheckRoleStorageViewModel get() {
    return newInstance(roleItemsRepoProvider.get(), gmItemsRepoProvider.get());
  }

  public static GmCheckRoleStorageViewModel_Factory create(
      Provider<RoleItemRepo> roleItemsRepoProvider, Provider<GmItemRepo> gmItemsRepoProvider) {
    return new GmCheckRoleStorageViewModel_Factory(roleItemsRepoProvider, gmItemsRepoProvider);
  }

  public static GmCheckRoleStorageViewModel newInstance(RoleItemRepo roleItemsRepo,
      GmItemRepo gmItemsRepo) {
    return new GmCheckRoleStorageViewModel(roleItemsRepo, gmItemsRepo);
  }
}
