/*
 * Builds RoleBigItemModel instances, passing a PayRepo, an EnumRepo and a RoleInfoRepo to the
 * constructor in that order. Unlike the magic item factories, nothing is injected after
 * construction, so get() only forwards the providers' current values to newInstance(). create()
 * wraps the providers in a factory.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bigitem;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.PayRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleBigItemModel_Factory implements Factory<RoleBigItemModel> {
  private final Provider<PayRepo> payRepoProvider;

  private final Provider<EnumRepo> repoProvider;

  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  public RoleBigItemModel_Factory(Provider<PayRepo> payRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<RoleInfoRepo> roleInfoRepoProvider) {
    this.payRepoProvider = payRepoProvider;
    this.repoProvider = repoProvider;
    this.roleInfoRepoProvider = roleInfoRepoProvider;
  }

  @Override
  public RoleBigItemModel get() {
    // The constructor takes the EnumRepo second, so repoProvider must stay between payRepoProvider
    // and roleInfoRepoProvider here.
    return newInstance(payRepoProvider.get(), repoProvider.get(), roleInfoRepoProvider.get());
  }

  public static RoleBigItemModel_Factory create(Provider<PayRepo> payRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<RoleInfoRepo> roleInfoRepoProvider) {
    return new RoleBigItemModel_Factory(payRepoProvider, repoProvider, roleInfoRepoProvider);
  }

  public static RoleBigItemModel newInstance(PayRepo payRepo, EnumRepo repo,
      RoleInfoRepo roleInfoRepo) {
    return new RoleBigItemModel(payRepo, repo, roleInfoRepo);
  }
}
