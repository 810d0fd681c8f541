/*
 * Supplies UpdatePtViewModel to Dagger: each get() pulls a RoleAttrRepo and a GmCheckRoleRepo from
 * the two stored providers and builds a new view model from them.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr;

import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo;
import com.aldetix.jingtu.data.repo.room.RoleAttrRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePtViewModel_Factory implements Factory<UpdatePtViewModel> {
  private final Provider<RoleAttrRepo> repoProvider;

  private final Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider;

  public UpdatePtViewModel_Factory(Provider<RoleAttrRepo> repoProvider,
      Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider) {
    this.repoProvider = repoProvider;
    this.gmCheckRoleRepoProvider = gmCheckRoleRepoProvider;
  }

  @Override
  public UpdatePtViewModel get() {
    // Java evaluates arguments left to right, so the RoleAttrRepo provider is queried before the
    // GmCheckRoleRepo provider on every call.
    return newInstance(repoProvider.get(), gmCheckRoleRepoProvider.get());
  }

  public static UpdatePtViewModel_Factory create(Provider<RoleAttrRepo> repoProvider,
      Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider) {
    return new UpdatePtViewModel_Factory(repoProvider, gmCheckRoleRepoProvider);
  }

  /**
   * Lets callers that already hold both repos skip the providers; the argument order matches the
   * constructor call below.
   */
  public static UpdatePtViewModel newInstance(RoleAttrRepo repo, GmCheckRoleRepo gmCheckRoleRepo) {
    return new UpdatePtViewModel(repo, gmCheckRoleRepo);
  }
}
