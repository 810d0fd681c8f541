/*
 * Builds GmDefeatedRoleConfirmViewModel for Dagger by pulling a GmGameRepo and a GameUIRepo from
 * their providers each time one is requested. create() wraps the two providers, get() resolves
 * both and passes them to newInstance. The argument order of newInstance must follow the view
 * model's constructor: game repo first, UI repo second.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.GmGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmDefeatedRoleConfirmViewModel_Factory implements Factory<GmDefeatedRoleConfirmViewModel> {
  /**
   * Both providers are kept unresolved until get(), so no repo is looked up just by building the
   * factory.
   */
  private final Provider<GmGameRepo> gmGameRepoProvider;

  private final Provider<GameUIRepo> gameUIRepoProvider;

  public GmDefeatedRoleConfirmViewModel_Factory(Provider<GmGameRepo> gmGameRepoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    this.gmGameRepoProvider = gmGameRepoProvider;
    this.gameUIRepoProvider = gameUIRepoProvider;
  }

  @Override
  public GmDefeatedRoleConfirmViewModel get() {
    // Both providers are asked again on every call, in argument order.
    return newInstance(gmGameRepoProvider.get(), gameUIRepoProvider.get());
  }

  public static GmDefeatedRoleConfirmViewModel_Factory create(
      Provider<GmGameRepo> gmGameRepoProvider, Provider<GameUIRepo> gameUIRepoProvider) {
    return new GmDefeatedRoleConfirmViewModel_Factory(gmGameRepoProvider, gameUIRepoProvider);
  }

  /**
   * Lets callers that already hold both repos build the view model directly.
   */
  public static GmDefeatedRoleConfirmViewModel newInstance(GmGameRepo gmGameRepo,
      GameUIRepo gameUIRepo) {
    return new GmDefeatedRoleConfirmViewModel(gmGameRepo, gameUIRepo);
  }
}
