/*
 * Builds GuideRoleViewModel instances from a RoleInfoRepo provider. Every get call reads the
 * provider and constructs a new view model with the repo it returns. The static newInstance builds
 * one directly from a repo without going through a provider.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideRoleViewModel_Factory implements Factory<GuideRoleViewModel> {
  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  public GuideRoleViewModel_Factory(Provider<RoleInfoRepo> roleInfoRepoProvider) {
    this.roleInfoRepoProvider = roleInfoRepoProvider;
  }

  @Override
  public GuideRoleViewModel get() {
    return newInstance(roleInfoRepoProvider.get());
  }

  public static GuideRoleViewModel_Factory create(Provider<RoleInfoRepo> roleInfoRepoProvider) {
    return new GuideRoleViewModel_Factory(roleInfoRepoProvider);
  }

  public static GuideRoleViewModel newInstance(RoleInfoRepo roleInfoRepo) {
    return new GuideRoleViewModel(roleInfoRepo);
  }
}
