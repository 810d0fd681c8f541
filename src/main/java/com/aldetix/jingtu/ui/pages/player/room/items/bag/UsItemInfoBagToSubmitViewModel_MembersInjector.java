/*
 * Sets the local storage on an existing UsItemInfoBagToSubmitViewModel by taking a
 * GameInfoLocalStorage from its provider and passing it to
 * BaseItemInfoViewModel_MembersInjector.injectLocal. The repos are not touched here because they
 * arrive through the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsItemInfoBagToSubmitViewModel_MembersInjector implements MembersInjector<UsItemInfoBagToSubmitViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsItemInfoBagToSubmitViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsItemInfoBagToSubmitViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    // Stores the provider so the storage is resolved at injection time, not when the injector is
    // built.
    return new UsItemInfoBagToSubmitViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsItemInfoBagToSubmitViewModel instance) {
    // This repeats the factory's post-construction step and calls get() on the provider each time
    // it runs.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
