/*
 * Creates GuideBackgroundViewModel objects for Dagger by taking a RoleBackgroundRepo from the
 * stored Provider and handing it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideBackgroundViewModel_Factory implements Factory<GuideBackgroundViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  public GuideBackgroundViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GuideBackgroundViewModel get() {
    // Each call builds a new view model, and the repo is fetched from the provider at call time
    // rather than when the factory is constructed.
    return newInstance(repoProvider.get());
  }

  public static GuideBackgroundViewModel_Factory create(Provider<RoleBackgroundRepo> repoProvider) {
    return new GuideBackgroundViewModel_Factory(repoProvider);
  }

  public static GuideBackgroundViewModel newInstance(RoleBackgroundRepo repo) {
    return new GuideBackgroundViewModel(repo);
  }
}
