/*
 * Builds FullScreenPictureViewModel objects by constructor injection, taking a RoleItemRepo from
 * the stored provider on each get.
 */
package com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture;

import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenPictureViewModel_Factory implements Factory<FullScreenPictureViewModel> {
  private final Provider<RoleItemRepo> roleItemListRepoProvider;

  public FullScreenPictureViewModel_Factory(Provider<RoleItemRepo> roleItemListRepoProvider) {
    this.roleItemListRepoProvider = roleItemListRepoProvider;
  }

  @Override
  public FullScreenPictureViewModel get() {
    // Every call fetches the repo again and returns a new view model; this factory caches nothing.
    return newInstance(roleItemListRepoProvider.get());
  }

  public static FullScreenPictureViewModel_Factory create(
      Provider<RoleItemRepo> roleItemListRepoProvider) {
    return new FullScreenPictureViewModel_Factory(roleItemListRepoProvider);
  }

  /**
   * newInstance takes the repo directly, so callers that already hold one can skip the provider.
   */
  public static FullScreenPictureViewModel newInstance(RoleItemRepo roleItemListRepo) {
    return new FullScreenPictureViewModel(roleItemListRepo);
  }
}
