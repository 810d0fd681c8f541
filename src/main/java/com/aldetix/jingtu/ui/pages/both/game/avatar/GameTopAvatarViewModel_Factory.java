/*
 * Builds GameTopAvatarViewModel instances for Hilt. get takes a GameUIRepo and a RoleInfoRepo from
 * the stored providers and passes them, in that order, to newInstance, which calls the
 * constructor. Every get call therefore produces a new view model.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameTopAvatarViewModel_Factory implements Factory<GameTopAvatarViewModel> {
  private final Provider<GameUIRepo> gameUIRepoProvider;

  private final Provider<RoleInfoRepo> repoProvider;

  public GameTopAvatarViewModel_Factory(Provider<GameUIRepo> gameUIRepoProvider,
      Provider<RoleInfoRepo> repoProvider) {
    this.gameUIRepoProvider = gameUIRepoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GameTopAvatarViewModel get() {
    return newInstance(gameUIRepoProvider.get(), repoProvider.get());
  }

  public static GameTopAvatarViewModel_Factory create(Provider<GameUIRepo> gameUIRepoProvider,
      Provider<RoleInfoRepo> repoProvider) {
    return new GameTopAvatarViewModel_Factory(gameUIRepoProvider, repoProvider);
  }

  /**
   * Callers that already have both repos can use this without a factory.
   */
  public static GameTopAvatarViewModel newInstance(GameUIRepo gameUIRepo, RoleInfoRepo repo) {
    return new GameTopAvatarViewModel(gameUIRepo, repo);
  }
}
