/*
 * Builds RoleAvatarViewModel instances for Hilt from three providers. get asks for a RoleInfoRepo,
 * a ShieldRepo and a NetworkSecurityRepo, in that order, and passes them to newInstance, which
 * calls the constructor. Each get call returns a new view model. Whether the repos are shared
 * between view models depends on how their providers are bound.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.repo.NetworkSecurityRepo;
import com.aldetix.jingtu.data.repo.ShieldRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleAvatarViewModel_Factory implements Factory<RoleAvatarViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  private final Provider<ShieldRepo> shieldRepoProvider;

  private final Provider<NetworkSecurityRepo> securityRepoProvider;

  public RoleAvatarViewModel_Factory(Provider<RoleInfoRepo> repoProvider,
      Provider<ShieldRepo> shieldRepoProvider, Provider<NetworkSecurityRepo> securityRepoProvider) {
    this.repoProvider = repoProvider;
    this.shieldRepoProvider = shieldRepoProvider;
    this.securityRepoProvider = securityRepoProvider;
  }

  @Override
  public RoleAvatarViewModel get() {
    return newInstance(repoProvider.get(), shieldRepoProvider.get(), securityRepoProvider.get());
  }

  public static RoleAvatarViewModel_Factory create(Provider<RoleInfoRepo> repoProvider,
      Provider<ShieldRepo> shieldRepoProvider, Provider<NetworkSecurityRepo> securityRepoProvider) {
    return new RoleAvatarViewModel_Factory(repoProvider, shieldRepoProvider, securityRepoProvider);
  }

  /**
   * The parameter order matches the constructor. All three types differ, so a reordered call fails
   * to compile instead of mixing up the repos.
   */
  public static RoleAvatarViewModel newInstance(RoleInfoRepo repo, ShieldRepo shieldRepo,
      NetworkSecurityRepo securityRepo) {
    return new RoleAvatarViewModel(repo, shieldRepo, securityRepo);
  }
}
