/*
 * Builds GuideCreateRoleRolesViewModel from two providers, one for GuideCreateRoleRepo and one for
 * EnterRoomRepo. A factory instance made by create() resolves both on each get(), while the static
 * newInstance() takes repos the caller already holds.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideCreateRoleRolesViewModel_Factory implements Factory<GuideCreateRoleRolesViewModel> {
  private final Provider<GuideCreateRoleRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public GuideCreateRoleRolesViewModel_Factory(Provider<GuideCreateRoleRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  /**
   * Pulls from both providers on every call, repo first and then enterRoomRepo, and passes them to
   * newInstance in the constructor's order.
   */
  @Override
  public GuideCreateRoleRolesViewModel get() {
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static GuideCreateRoleRolesViewModel_Factory create(
      Provider<GuideCreateRoleRepo> repoProvider, Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new GuideCreateRoleRolesViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * The argument order must follow the view model constructor's parameter order; the two repo
   * types differ, so a swapped call fails to compile.
   */
  public static GuideCreateRoleRolesViewModel newInstance(GuideCreateRoleRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new GuideCreateRoleRolesViewModel(repo, enterRoomRepo);
  }
}
