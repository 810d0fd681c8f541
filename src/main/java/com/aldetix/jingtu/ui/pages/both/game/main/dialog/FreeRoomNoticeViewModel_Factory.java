/*
 * Builds FreeRoomNoticeViewModel objects for Dagger by holding a GameUIRepo provider and, on each
 * get, taking a repo from it and handing it to newInstance, which simply calls the view model's
 * constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeRoomNoticeViewModel_Factory implements Factory<FreeRoomNoticeViewModel> {
  private final Provider<GameUIRepo> gameRepoProvider;

  public FreeRoomNoticeViewModel_Factory(Provider<GameUIRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public FreeRoomNoticeViewModel get() {
    // The repo is fetched at call time, so whether it is new or shared is decided by the provider.
    return newInstance(gameRepoProvider.get());
  }

  public static FreeRoomNoticeViewModel_Factory create(Provider<GameUIRepo> gameRepoProvider) {
    return new FreeRoomNoticeViewModel_Factory(gameRepoProvider);
  }

  public static FreeRoomNoticeViewModel newInstance(GameUIRepo gameRepo) {
    return new FreeRoomNoticeViewModel(gameRepo);
  }
}
