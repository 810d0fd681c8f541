/*
 * Produces a UsRoomsViewModel by pulling a UsRoomsRepo and an EnterRoomRepo from their providers
 * whenever get is called. The constructor and create only store the providers.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsRoomsViewModel_Factory implements Factory<UsRoomsViewModel> {
  private final Provider<UsRoomsRepo> usRoomsRepoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public UsRoomsViewModel_Factory(Provider<UsRoomsRepo> usRoomsRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.usRoomsRepoProvider = usRoomsRepoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public UsRoomsViewModel get() {
    // Both providers are queried again on every call, so each ViewModel gets whatever instance the
    // repos' scoping yields.
    return newInstance(usRoomsRepoProvider.get(), enterRoomRepoProvider.get());
  }

  public static UsRoomsViewModel_Factory create(Provider<UsRoomsRepo> usRoomsRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new UsRoomsViewModel_Factory(usRoomsRepoProvider, enterRoomRepoProvider);
  }

  public static UsRoomsViewModel newInstance(UsRoomsRepo usRoomsRepo,
      EnterRoomRepo enterRoomRepo) {
    // Static path for callers that already hold both repos; get ends up here.
    return new UsRoomsViewModel(usRoomsRepo, enterRoomRepo);
  }
}
