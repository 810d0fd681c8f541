/*
 * Performs field injection on an existing GmShopItemInfoViewModel. The instance was not built by
 * the factory, so its constructor arguments are already supplied. injectMembers takes a
 * GameInfoLocalStorage from the provider and hands it to the base class's injectLocal. That is the
 * same step GmShopItemInfoViewModel_Factory.get runs after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmShopItemInfoViewModel_MembersInjector implements MembersInjector<GmShopItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmShopItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmShopItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmShopItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmShopItemInfoViewModel instance) {
    // A value is fetched from the provider on every call, so injecting twice may assign a
    // different storage object if the provider is unscoped.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
