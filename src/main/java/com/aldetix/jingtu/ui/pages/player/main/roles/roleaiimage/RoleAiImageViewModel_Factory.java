/*
 * Creates a RoleAiImageViewModel by fetching four repositories, PayRepo, EnumRepo, RoleInfoRepo
 * and DataRepo, from their providers on every get call and passing them to the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.PayRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleAiImageViewModel_Factory implements Factory<RoleAiImageViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  private final Provider<EnumRepo> repoProvider;

  private final Provider<RoleInfoRepo> roleRepoProvider;

  private final Provider<DataRepo> dateRepoProvider;

  /**
   * Only stores the providers; no repository is fetched until get runs.
   */
  public RoleAiImageViewModel_Factory(Provider<PayRepo> payRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<RoleInfoRepo> roleRepoProvider,
      Provider<DataRepo> dateRepoProvider) {
    this.payRepoProvider = payRepoProvider;
    this.repoProvider = repoProvider;
    this.roleRepoProvider = roleRepoProvider;
    this.dateRepoProvider = dateRepoProvider;
  }

  @Override
  public RoleAiImageViewModel get() {
    // Arguments go in the constructor's order: pay, enum, role info, then data repo. The four
    // types differ, so a wrong order fails to compile instead of passing a wrong repo.
    return newInstance(payRepoProvider.get(), repoProvider.get(), roleRepoProvider.get(), dateRepoProvider.get());
  }

  public static RoleAiImageViewModel_Factory create(Provider<PayRepo> payRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<RoleInfoRepo> roleRepoProvider,
      Provider<DataRepo> dateRepoProvider) {
    // Wraps the providers without resolving them, so the graph can hand this factory out before
    // any repo exists.
    return new RoleAiImageViewModel_Factory(payRepoProvider, repoProvider, roleRepoProvider, dateRepoProvider);
  }

  public static RoleAiImageViewModel newInstance(PayRepo payRepo, EnumRepo repo,
      RoleInfoRepo roleRepo, DataRepo dateRepo) {
    // Direct construction for callers that already hold all four repos; get delegates here.
    return new RoleAiImageViewModel(payRepo, repo, roleRepo, dateRepo);
  }
}
