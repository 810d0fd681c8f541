/*
 * Performs member injection for an existing UsStorageItemInfoViewModel. It reads a
 * GameInfoLocalStorage from its provider and delegates the assignment to
 * BaseItemInfoViewModel_MembersInjector, because the local field is declared on the base view
 * model. The step is the same one UsStorageItemInfoViewModel_Factory runs right after
 * construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsStorageItemInfoViewModel_MembersInjector implements MembersInjector<UsStorageItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsStorageItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsStorageItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsStorageItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsStorageItemInfoViewModel instance) {
    // The provider is resolved on every call, so injecting the same instance twice overwrites
    // local with whatever the provider returns the second time.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
