/*
 * Builds a UsBagItemInfoViewModel in two steps. The constructor receives a RoleItemRepo, a
 * SendIMMessageRepo and a second RoleItemRepo, and the local storage is then set through
 * BaseItemInfoViewModel_MembersInjector.injectLocal. Each get() call resolves all four providers
 * again and returns a new instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsBagItemInfoViewModel_Factory implements Factory<UsBagItemInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  /**
   * This is a second provider of the same type as repoProvider. Whether the two yield the same
   * object depends on how RoleItemRepo is scoped.
   */
  private final Provider<RoleItemRepo> roleItemRepoProvider;

  /**
   * Kept apart from the constructor inputs because it is applied after construction.
   */
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsBagItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<RoleItemRepo> roleItemRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.roleItemRepoProvider = roleItemRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsBagItemInfoViewModel get() {
    // Providers are read in parameter order: repo, sendIMRepo, then roleItemRepo. Because the
    // first and third have the same type, swapping them would still compile.
    UsBagItemInfoViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get(), roleItemRepoProvider.get());
    // This injection runs only after the constructor returns, so the constructor cannot see the
    // local storage.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsBagItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<RoleItemRepo> roleItemRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsBagItemInfoViewModel_Factory(repoProvider, sendIMRepoProvider, roleItemRepoProvider, localProvider);
  }

  /**
   * Does not set the local storage, so callers that use this directly must call injectLocal
   * themselves.
   */
  public static UsBagItemInfoViewModel newInstance(RoleItemRepo repo, SendIMMessageRepo sendIMRepo,
      RoleItemRepo roleItemRepo) {
    return new UsBagItemInfoViewModel(repo, sendIMRepo, roleItemRepo);
  }
}
