/*
 * Supplies RoleCardTopViewModel to Dagger: each get() asks the stored provider for a RoleInfoRepo
 * and builds a new view model with it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleCardTopViewModel_Factory implements Factory<RoleCardTopViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  public RoleCardTopViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RoleCardTopViewModel get() {
    // A new view model is made on every call; whether the same repo is reused depends on how the
    // provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static RoleCardTopViewModel_Factory create(Provider<RoleInfoRepo> repoProvider) {
    return new RoleCardTopViewModel_Factory(repoProvider);
  }

  public static RoleCardTopViewModel newInstance(RoleInfoRepo repo) {
    return new RoleCardTopViewModel(repo);
  }
}
