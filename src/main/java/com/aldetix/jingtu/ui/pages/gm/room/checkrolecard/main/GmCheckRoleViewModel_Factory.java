/*
 * Builds GmCheckRoleViewModel instances for Dagger from a RoleInfoRepo provider and a GameUIRepo
 * provider, both kept from construction. create only wraps the providers. get resolves both on
 * every call and hands them to newInstance, so each call returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCheckRoleViewModel_Factory implements Factory<GmCheckRoleViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  private final Provider<GameUIRepo> gameUIRepoProvider;

  public GmCheckRoleViewModel_Factory(Provider<RoleInfoRepo> repoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    this.repoProvider = repoProvider;
    this.gameUIRepoProvider = gameUIRepoProvider;
  }

  @Override
  public GmCheckRoleViewModel get() {
    // The role info repo goes first and the game UI repo second, in the view model constructor's
    // order.
    return newInstance(repoProvider.get(), gameUIRepoProvider.get());
  }

  public static GmCheckRoleViewModel_Factory create(Provider<RoleInfoRepo> repoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    return new GmCheckRoleViewModel_Factory(repoProvider, gameUIRepoProvider);
  }

  public static GmCheckRoleViewModel newInstance(RoleInfoRepo repo, GameUIRepo gameUIRepo) {
    return new GmCheckRoleViewModel(repo, gameUIRepo);
  }
}
