/*
 * Sets the GameInfoLocalStorage on an already constructed UsPickItemInfoViewModel, which is the
 * same step the factory's get runs after construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsPickItemInfoViewModel_MembersInjector implements MembersInjector<UsPickItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsPickItemInfoViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsPickItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    // Holds the provider only, so the storage is fetched again at each injectMembers call.
    return new UsPickItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsPickItemInfoViewModel instance) {
    // Reuses the base view model's injector rather than setting the value here.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
