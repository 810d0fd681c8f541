/*
 * Fills in the GameInfoLocalStorage member of an already constructed UsShopBuyItemInfoViewModel by
 * delegating to the base item-info injector. It neither creates instances nor sets the repo.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsShopBuyItemInfoViewModel_MembersInjector implements MembersInjector<UsShopBuyItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsShopBuyItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsShopBuyItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsShopBuyItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsShopBuyItemInfoViewModel instance) {
    // The provider is called on each injection, so injecting twice can assign a different storage
    // object if the provider is unscoped.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
