/*
 * Creates UsBagToStorageItemInfoViewModel instances in two steps. First the constructor receives a
 * RoleItemRepo. Then a GameInfoLocalStorage is set as a field through the members injector of the
 * base item-info view model. Each provider is queried once per get() call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsBagToStorageItemInfoViewModel_Factory implements Factory<UsBagToStorageItemInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsBagToStorageItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsBagToStorageItemInfoViewModel get() {
    // Construction must come first because the local storage is set on the finished object, so the
    // constructor cannot yet see it.
    UsBagToStorageItemInfoViewModel instance = newInstance(repoProvider.get());
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsBagToStorageItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsBagToStorageItemInfoViewModel_Factory(repoProvider, localProvider);
  }

  /**
   * Covers only construction; a view model built here has no local storage until it is injected
   * separately.
   */
  public static UsBagToStorageItemInfoViewModel newInstance(RoleItemRepo repo) {
    return new UsBagToStorageItemInfoViewModel(repo);
  }
}
