/*
 * Creates a GmCheckRoleViewModel from a GmCheckRoleRepo that is fetched from the provider on every
 * get call. The static create and newInstance methods perform the same construction without a
 * factory instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCheckRoleViewModel_Factory implements Factory<GmCheckRoleViewModel> {
  private final Provider<GmCheckRoleRepo> repoProvider;

  public GmCheckRoleViewModel_Factory(Provider<GmCheckRoleRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmCheckRoleViewModel get() {
    // Each call builds a new view model, and whether the repo is shared is decided by the
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static GmCheckRoleViewModel_Factory create(Provider<GmCheckRoleRepo> repoProvider) {
    return new GmCheckRoleViewModel_Factory(repoProvider);
  }

  public static GmCheckRoleViewModel newInstance(GmCheckRoleRepo repo) {
    return new GmCheckRoleViewModel(repo);
  }
}
