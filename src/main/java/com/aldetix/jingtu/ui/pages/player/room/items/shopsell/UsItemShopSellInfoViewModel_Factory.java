/*
 * Produces UsItemShopSellInfoViewModel for Dagger. The constructor receives a RoleItemRepo, then
 * the shared base item-info injector sets its GameInfoLocalStorage. This mirrors the buy-info
 * factory in the shop package.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsItemShopSellInfoViewModel_Factory implements Factory<UsItemShopSellInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsItemShopSellInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsItemShopSellInfoViewModel get() {
    UsItemShopSellInfoViewModel instance = newInstance(repoProvider.get());
    // Must follow newInstance, so code in the constructor cannot see the local storage yet.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsItemShopSellInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsItemShopSellInfoViewModel_Factory(repoProvider, localProvider);
  }

  /**
   * Builds the instance without its local storage. The get method and the members injector are the
   * paths that add it.
   */
  public static UsItemShopSellInfoViewModel newInstance(RoleItemRepo repo) {
    return new UsItemShopSellInfoViewModel(repo);
  }
}
