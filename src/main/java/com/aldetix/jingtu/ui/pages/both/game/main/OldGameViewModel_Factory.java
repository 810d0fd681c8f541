/*
 * Builds OldGameViewModel instances for Dagger. The four repository providers are held from
 * construction, and each get() reads every provider and passes the values to newInstance in
 * constructor order. create is a static route to a new factory, and newInstance builds the view
 * model directly when a caller already holds the repositories.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldGameViewModel_Factory implements Factory<OldGameViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  private final Provider<GameUIRepo> gameRepoProvider;

  private final Provider<EnumRepo> enumRepoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public OldGameViewModel_Factory(Provider<RoleInfoRepo> repoProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<EnumRepo> enumRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.enumRepoProvider = enumRepoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public OldGameViewModel get() {
    // Nothing is cached here. Each call reads all four providers again and returns a new view
    // model, so any sharing of repositories between view models comes from how the providers
    // themselves behave.
    return newInstance(repoProvider.get(), gameRepoProvider.get(), enumRepoProvider.get(), sendIMRepoProvider.get());
  }

  public static OldGameViewModel_Factory create(Provider<RoleInfoRepo> repoProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<EnumRepo> enumRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new OldGameViewModel_Factory(repoProvider, gameRepoProvider, enumRepoProvider, sendIMRepoProvider);
  }

  public static OldGameViewModel newInstance(RoleInfoRepo repo, GameUIRepo gameRepo,
      EnumRepo enumRepo, SendIMMessageRepo sendIMRepo) {
    return new OldGameViewModel(repo, gameRepo, enumRepo, sendIMRepo);
  }
}
