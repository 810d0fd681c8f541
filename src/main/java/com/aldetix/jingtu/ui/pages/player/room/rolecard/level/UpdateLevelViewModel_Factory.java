/*
 * Builds UpdateLevelViewModel instances for Dagger: get resolves a LevelRepo from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

import com.aldetix.jingtu.data.repo.room.LevelRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLevelViewModel_Factory implements Factory<UpdateLevelViewModel> {
  private final Provider<LevelRepo> repoProvider;

  public UpdateLevelViewModel_Factory(Provider<LevelRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateLevelViewModel get() {
    // Each call creates a new view model, because this factory keeps no cached instance.
    return newInstance(repoProvider.get());
  }

  public static UpdateLevelViewModel_Factory create(Provider<LevelRepo> repoProvider) {
    return new UpdateLevelViewModel_Factory(repoProvider);
  }

  public static UpdateLevelViewModel newInstance(LevelRepo repo) {
    return new UpdateLevelViewModel(repo);
  }
}
