/*
 * Supplies OfficialBuffViewModel to Dagger: each get() asks the stored provider for a RoleInfoRepo
 * and builds a new view model with it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialBuffViewModel_Factory implements Factory<OfficialBuffViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  public OfficialBuffViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OfficialBuffViewModel get() {
    // A new view model is made on every call; whether the same repo instance is reused depends on
    // how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static OfficialBuffViewModel_Factory create(Provider<RoleInfoRepo> repoProvider) {
    return new OfficialBuffViewModel_Factory(repoProvider);
  }

  public static OfficialBuffViewModel newInstance(RoleInfoRepo repo) {
    return new OfficialBuffViewModel(repo);
  }
}
