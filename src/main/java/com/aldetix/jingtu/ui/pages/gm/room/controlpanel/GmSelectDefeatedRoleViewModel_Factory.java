/*
 * Builds GmSelectDefeatedRoleViewModel for Dagger from a GmGameRepo provider and a GameUIRepo
 * provider. get() resolves both on each call and passes them to newInstance, which must keep the
 * constructor's order: game repo first, UI repo second.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.GmGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmSelectDefeatedRoleViewModel_Factory implements Factory<GmSelectDefeatedRoleViewModel> {
  /**
   * Both providers stay unresolved until a view model is requested.
   */
  private final Provider<GmGameRepo> gmGameRepoProvider;

  private final Provider<GameUIRepo> gameUIRepoProvider;

  public GmSelectDefeatedRoleViewModel_Factory(Provider<GmGameRepo> gmGameRepoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    this.gmGameRepoProvider = gmGameRepoProvider;
    this.gameUIRepoProvider = gameUIRepoProvider;
  }

  @Override
  public GmSelectDefeatedRoleViewModel get() {
    // Each call resolves both providers again, so every call returns a new view model.
    return newInstance(gmGameRepoProvider.get(), gameUIRepoProvider.get());
  }

  public static GmSelectDefeatedRoleViewModel_Factory create(
      Provider<GmGameRepo> gmGameRepoProvider, Provider<GameUIRepo> gameUIRepoProvider) {
    return new GmSelectDefeatedRoleViewModel_Factory(gmGameRepoProvider, gameUIRepoProvider);
  }

  /**
   * Lets callers that already hold both repos skip the providers.
   */
  public static GmSelectDefeatedRoleViewModel newInstance(GmGameRepo gmGameRepo,
      GameUIRepo gameUIRepo) {
    return new GmSelectDefeatedRoleViewModel(gmGameRepo, gameUIRepo);
  }
}
