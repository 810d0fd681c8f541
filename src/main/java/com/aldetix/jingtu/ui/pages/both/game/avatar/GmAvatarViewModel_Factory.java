/*
 * Builds GmAvatarViewModel instances for Hilt. get takes a RoleInfoRepo and a NetworkSecurityRepo
 * from the stored providers and passes them, in that order, to newInstance. Each call therefore
 * yields a new view model built through the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.repo.NetworkSecurityRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmAvatarViewModel_Factory implements Factory<GmAvatarViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  private final Provider<NetworkSecurityRepo> securityRepoProvider;

  public GmAvatarViewModel_Factory(Provider<RoleInfoRepo> repoProvider,
      Provider<NetworkSecurityRepo> securityRepoProvider) {
    this.repoProvider = repoProvider;
    this.securityRepoProvider = securityRepoProvider;
  }

  @Override
  public GmAvatarViewModel get() {
    return newInstance(repoProvider.get(), securityRepoProvider.get());
  }

  public static GmAvatarViewModel_Factory create(Provider<RoleInfoRepo> repoProvider,
      Provider<NetworkSecurityRepo> securityRepoProvider) {
    return new GmAvatarViewModel_Factory(repoProvider, securityRepoProvider);
  }

  /**
   * The argument order follows the constructor. The two types differ, so swapping them would fail
   * to compile.
   */
  public static GmAvatarViewModel newInstance(RoleInfoRepo repo, NetworkSecurityRepo securityRepo) {
    return new GmAvatarViewModel(repo, securityRepo);
  }
}
