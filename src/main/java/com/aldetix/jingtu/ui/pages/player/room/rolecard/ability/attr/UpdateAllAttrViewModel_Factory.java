/*
 * Builds UpdateAllAttrViewModel for Dagger by asking a Provider for RoleAttrRepo whenever get is
 * called, so each call constructs a fresh view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr;

import com.aldetix.jingtu.data.repo.room.RoleAttrRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllAttrViewModel_Factory implements Factory<UpdateAllAttrViewModel> {
  private final Provider<RoleAttrRepo> repoProvider;

  public UpdateAllAttrViewModel_Factory(Provider<RoleAttrRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateAllAttrViewModel get() {
    // The repo is looked up at call time rather than when the factory is built, so the provider's
    // own scoping decides whether instances are shared.
    return newInstance(repoProvider.get());
  }

  public static UpdateAllAttrViewModel_Factory create(Provider<RoleAttrRepo> repoProvider) {
    return new UpdateAllAttrViewModel_Factory(repoProvider);
  }

  public static UpdateAllAttrViewModel newInstance(RoleAttrRepo repo) {
    return new UpdateAllAttrViewModel(repo);
  }
}
