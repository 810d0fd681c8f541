/*
 * Builds a RoleBackGroundViewModel from a RoleBackgroundRepo that is obtained from the provider on
 * each get call. The static create and newInstance methods repeat this construction without a
 * factory instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleBackGroundViewModel_Factory implements Factory<RoleBackGroundViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  public RoleBackGroundViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RoleBackGroundViewModel get() {
    // A new view model comes back on every call, and repo sharing follows the provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static RoleBackGroundViewModel_Factory create(Provider<RoleBackgroundRepo> repoProvider) {
    return new RoleBackGroundViewModel_Factory(repoProvider);
  }

  public static RoleBackGroundViewModel newInstance(RoleBackgroundRepo repo) {
    return new RoleBackGroundViewModel(repo);
  }
}
