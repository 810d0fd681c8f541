/*
 * Builds GmRoomsViewModel for Dagger from a GmRoomsRepo provider and an EnterRoomRepo provider.
 * create keeps both, and each get resolves one instance from each provider and passes them to
 * newInstance, which calls the constructor in that argument order.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmRoomsViewModel_Factory implements Factory<GmRoomsViewModel> {
  private final Provider<GmRoomsRepo> gmRoomsRepoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public GmRoomsViewModel_Factory(Provider<GmRoomsRepo> gmRoomsRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.gmRoomsRepoProvider = gmRoomsRepoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public GmRoomsViewModel get() {
    // Resolves both providers on every request, so repository sharing between view models follows
    // the providers' scoping.
    return newInstance(gmRoomsRepoProvider.get(), enterRoomRepoProvider.get());
  }

  public static GmRoomsViewModel_Factory create(Provider<GmRoomsRepo> gmRoomsRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new GmRoomsViewModel_Factory(gmRoomsRepoProvider, enterRoomRepoProvider);
  }

  public static GmRoomsViewModel newInstance(GmRoomsRepo gmRoomsRepo, EnterRoomRepo enterRoomRepo) {
    return new GmRoomsViewModel(gmRoomsRepo, enterRoomRepo);
  }
}
