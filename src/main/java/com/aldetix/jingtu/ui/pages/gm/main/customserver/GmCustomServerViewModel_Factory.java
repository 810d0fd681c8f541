/*
 * Builds GmCustomServerViewModel instances from a RoleItemRepo provider and a CustomServerRepo
 * provider. create stores both in a new factory, and each get() pulls one value from each and
 * passes them to newInstance, which only calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCustomServerViewModel_Factory implements Factory<GmCustomServerViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public GmCustomServerViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.repoProvider = repoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public GmCustomServerViewModel get() {
    // RoleItemRepo is passed first and CustomServerRepo second, matching newInstance and the
    // constructor. Each call builds a new view model.
    return newInstance(repoProvider.get(), customServerRepoProvider.get());
  }

  public static GmCustomServerViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new GmCustomServerViewModel_Factory(repoProvider, customServerRepoProvider);
  }

  public static GmCustomServerViewModel newInstance(RoleItemRepo repo,
      CustomServerRepo customServerRepo) {
    return new GmCustomServerViewModel(repo, customServerRepo);
  }
}
