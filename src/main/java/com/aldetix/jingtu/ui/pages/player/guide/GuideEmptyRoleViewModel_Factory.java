/*
 * Builds GuideEmptyRoleViewModel from a GuideCreateRoleRepo provider and an EnterRoomRepo
 * provider. get() on a factory made by create() resolves both, and the static newInstance()
 * accepts repos that are already resolved.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideEmptyRoleViewModel_Factory implements Factory<GuideEmptyRoleViewModel> {
  private final Provider<GuideCreateRoleRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public GuideEmptyRoleViewModel_Factory(Provider<GuideCreateRoleRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  /**
   * Resolves both providers on every call, in field order, so each call produces a new view model.
   */
  @Override
  public GuideEmptyRoleViewModel get() {
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static GuideEmptyRoleViewModel_Factory create(Provider<GuideCreateRoleRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new GuideEmptyRoleViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Parameters follow the view model constructor's order; their types differ, so passing them
   * swapped would not compile.
   */
  public static GuideEmptyRoleViewModel newInstance(GuideCreateRoleRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new GuideEmptyRoleViewModel(repo, enterRoomRepo);
  }
}
