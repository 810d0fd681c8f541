/*
 * Builds GameSettingMenuViewModel objects from a RoleInfoRepo. get pulls a repo from the stored
 * provider, and newInstance passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSettingMenuViewModel_Factory implements Factory<GameSettingMenuViewModel> {
  /**
   * Holds a provider rather than a repo, so a repo is only obtained when a view model is built.
   */
  private final Provider<RoleInfoRepo> repoProvider;

  public GameSettingMenuViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GameSettingMenuViewModel get() {
    // Queries the provider on every call, so whether view models share one repo depends on how the
    // provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static GameSettingMenuViewModel_Factory create(Provider<RoleInfoRepo> repoProvider) {
    return new GameSettingMenuViewModel_Factory(repoProvider);
  }

  public static GameSettingMenuViewModel newInstance(RoleInfoRepo repo) {
    return new GameSettingMenuViewModel(repo);
  }
}
