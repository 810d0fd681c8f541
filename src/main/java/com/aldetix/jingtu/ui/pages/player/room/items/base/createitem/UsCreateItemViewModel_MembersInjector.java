/*
 * Field-injects a GameInfoLocalStorage into an already built UsCreateItemViewModel. It delegates
 * to the base create-item view model's injector, which sets the field declared there. The provider
 * is queried on every injectMembers call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsCreateItemViewModel_MembersInjector implements MembersInjector<UsCreateItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsCreateItemViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsCreateItemViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsCreateItemViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsCreateItemViewModel instance) {
    // Performs the same step that the factory's get() runs after construction.
    BaseCreateItemViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
