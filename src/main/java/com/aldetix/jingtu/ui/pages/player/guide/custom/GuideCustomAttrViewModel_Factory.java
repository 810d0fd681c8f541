/*
 * Creates GuideCustomAttrViewModel objects for Dagger. The get method pulls a GuideCreateRoleRepo
 * from the stored Provider and passes it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom;

import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideCustomAttrViewModel_Factory implements Factory<GuideCustomAttrViewModel> {
  private final Provider<GuideCreateRoleRepo> repoProvider;

  public GuideCustomAttrViewModel_Factory(Provider<GuideCreateRoleRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GuideCustomAttrViewModel get() {
    // Every call makes a new view model and asks the provider for the repo again, so nothing is
    // cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static GuideCustomAttrViewModel_Factory create(
      Provider<GuideCreateRoleRepo> repoProvider) {
    return new GuideCustomAttrViewModel_Factory(repoProvider);
  }

  public static GuideCustomAttrViewModel newInstance(GuideCreateRoleRepo repo) {
    return new GuideCustomAttrViewModel(repo);
  }
}
