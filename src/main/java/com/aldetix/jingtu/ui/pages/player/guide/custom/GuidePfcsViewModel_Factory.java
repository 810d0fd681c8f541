/*
 * Creates GuidePfcsViewModel objects for Dagger. The get method pulls a GuideCreateRoleRepo from
 * the stored Provider and passes it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom;

import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePfcsViewModel_Factory implements Factory<GuidePfcsViewModel> {
  private final Provider<GuideCreateRoleRepo> repoProvider;

  public GuidePfcsViewModel_Factory(Provider<GuideCreateRoleRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GuidePfcsViewModel get() {
    // Every call makes a new view model and asks the provider for the repo again, so nothing is
    // cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static GuidePfcsViewModel_Factory create(Provider<GuideCreateRoleRepo> repoProvider) {
    return new GuidePfcsViewModel_Factory(repoProvider);
  }

  public static GuidePfcsViewModel newInstance(GuideCreateRoleRepo repo) {
    return new GuidePfcsViewModel(repo);
  }
}
