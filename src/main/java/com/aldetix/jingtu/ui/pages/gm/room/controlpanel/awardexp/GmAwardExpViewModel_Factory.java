/*
 * Builds GmAwardExpViewModel instances for Dagger by pulling one GmGameRepo and one GameUIRepo
 * from the stored providers on every get call and passing them to the constructor through
 * newInstance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.GmGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmAwardExpViewModel_Factory implements Factory<GmAwardExpViewModel> {
  private final Provider<GmGameRepo> gmRoomRepoProvider;

  private final Provider<GameUIRepo> gameUIRepoProvider;

  public GmAwardExpViewModel_Factory(Provider<GmGameRepo> gmRoomRepoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    this.gmRoomRepoProvider = gmRoomRepoProvider;
    this.gameUIRepoProvider = gameUIRepoProvider;
  }

  @Override
  public GmAwardExpViewModel get() {
    // Both providers are resolved again on each call, so whether the repos are shared or new
    // depends on how they are bound, not on this factory.
    return newInstance(gmRoomRepoProvider.get(), gameUIRepoProvider.get());
  }

  public static GmAwardExpViewModel_Factory create(Provider<GmGameRepo> gmRoomRepoProvider,
      Provider<GameUIRepo> gameUIRepoProvider) {
    return new GmAwardExpViewModel_Factory(gmRoomRepoProvider, gameUIRepoProvider);
  }

  public static GmAwardExpViewModel newInstance(GmGameRepo gmRoomRepo, GameUIRepo gameUIRepo) {
    return new GmAwardExpViewModel(gmRoomRepo, gameUIRepo);
  }
}
