/*
 * Builds a UsItemInfoBagToSubmitViewModel by passing a RoleItemRepo and a SendIMMessageRepo to its
 * constructor, then setting its local storage through
 * BaseItemInfoViewModel_MembersInjector.injectLocal. Each get() call resolves the three providers
 * and returns a new instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsItemInfoBagToSubmitViewModel_Factory implements Factory<UsItemInfoBagToSubmitViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  /**
   * Used only after construction, for the injectLocal step.
   */
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsItemInfoBagToSubmitViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsItemInfoBagToSubmitViewModel get() {
    // Both constructor arguments are resolved here, in parameter order.
    UsItemInfoBagToSubmitViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // This runs after the constructor, so the local storage is still unset while the constructor
    // executes. Any use of it must come after get() returns.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsItemInfoBagToSubmitViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsItemInfoBagToSubmitViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  /**
   * Leaves the local storage unset, so direct callers must inject it separately.
   */
  public static UsItemInfoBagToSubmitViewModel newInstance(RoleItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new UsItemInfoBagToSubmitViewModel(repo, sendIMRepo);
  }
}
