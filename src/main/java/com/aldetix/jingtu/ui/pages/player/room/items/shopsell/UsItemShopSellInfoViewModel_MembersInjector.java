/*
 * Injects GameInfoLocalStorage into an existing UsItemShopSellInfoViewModel by delegating to the
 * base item-info injector. This is the same step the sell-info factory performs after
 * construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsItemShopSellInfoViewModel_MembersInjector implements MembersInjector<UsItemShopSellInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsItemShopSellInfoViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsItemShopSellInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsItemShopSellInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsItemShopSellInfoViewModel instance) {
    // Fetches a value from the provider each time. The repo is never touched here because it
    // arrives through the constructor.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
