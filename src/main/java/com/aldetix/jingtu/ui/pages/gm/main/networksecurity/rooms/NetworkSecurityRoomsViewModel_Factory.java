/*
 * Builds NetworkSecurityRoomsViewModel for Dagger from two repository providers. create stores
 * both providers, and each get call resolves one NetworkSecurityRepo and one EnterRoomRepo and
 * hands them to newInstance, which calls the constructor with them in that order.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSecurityRoomsViewModel_Factory implements Factory<NetworkSecurityRoomsViewModel> {
  private final Provider<NetworkSecurityRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public NetworkSecurityRoomsViewModel_Factory(Provider<NetworkSecurityRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public NetworkSecurityRoomsViewModel get() {
    // Both providers are queried on every call, repo first, so each new view model gets whatever
    // instances their scoping yields.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static NetworkSecurityRoomsViewModel_Factory create(
      Provider<NetworkSecurityRepo> repoProvider, Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new NetworkSecurityRoomsViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  public static NetworkSecurityRoomsViewModel newInstance(NetworkSecurityRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new NetworkSecurityRoomsViewModel(repo, enterRoomRepo);
  }
}
