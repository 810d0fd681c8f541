/*
 * Injects members into an already constructed UserBagItemInfoViewModel. injectMembers takes a
 * GameInfoLocalStorage from the provider and hands it to BaseItemInfoViewModel's injector, which
 * sets the inherited local member. This is the same step UserBagItemInfoViewModel_Factory.get()
 * performs right after construction.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBagItemInfoViewModel_MembersInjector implements MembersInjector<UserBagItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UserBagItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UserBagItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UserBagItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UserBagItemInfoViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice overwrites local
    // with the newer result.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
