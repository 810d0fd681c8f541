/*
 * Supplies CustomBuffViewModel to Dagger: each get() asks the stored provider for a RoleInfoRepo
 * and builds a new view model with it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomBuffViewModel_Factory implements Factory<CustomBuffViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  public CustomBuffViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomBuffViewModel get() {
    // A new view model is made on every call; whether the same repo is reused depends on how the
    // provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static CustomBuffViewModel_Factory create(Provider<RoleInfoRepo> repoProvider) {
    return new CustomBuffViewModel_Factory(repoProvider);
  }

  public static CustomBuffViewModel newInstance(RoleInfoRepo repo) {
    return new CustomBuffViewModel(repo);
  }
}
