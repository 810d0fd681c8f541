/*
 * Builds UsPickItemInfoViewModel instances in two steps: the constructor receives only the
 * RoleItemRepo, and the GameInfoLocalStorage is then set through BaseItemInfoViewModel's member
 * injector.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsPickItemInfoViewModel_Factory implements Factory<UsPickItemInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsPickItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsPickItemInfoViewModel get() {
    // Construction has to come first because injection needs an existing instance, so the storage
    // is not yet set while the constructor runs.
    UsPickItemInfoViewModel instance = newInstance(repoProvider.get());
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsPickItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsPickItemInfoViewModel_Factory(repoProvider, localProvider);
  }

  /**
   * Leaves the storage uninjected, and get performs that step afterwards.
   */
  public static UsPickItemInfoViewModel newInstance(RoleItemRepo repo) {
    return new UsPickItemInfoViewModel(repo);
  }
}
