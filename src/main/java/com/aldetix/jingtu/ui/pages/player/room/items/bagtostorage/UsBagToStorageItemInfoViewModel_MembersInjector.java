/*
 * Field-injects a GameInfoLocalStorage into an already built UsBagToStorageItemInfoViewModel. It
 * delegates to the base item-info view model's injector, which sets the field declared there. The
 * provider is queried on every injectMembers call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBagToStorageItemInfoViewModel_MembersInjector implements MembersInjector<UsBagToStorageItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsBagToStorageItemInfoViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsBagToStorageItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsBagToStorageItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsBagToStorageItemInfoViewModel instance) {
    // Performs the same step that the factory's get() runs after construction.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
