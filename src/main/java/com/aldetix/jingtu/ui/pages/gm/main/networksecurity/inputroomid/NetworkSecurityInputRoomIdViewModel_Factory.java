/*
 * Builds NetworkSecurityInputRoomIdViewModel instances for Dagger. create wraps a repository
 * provider, and each get call pulls a repository from it and passes it to newInstance, which calls
 * the view model's constructor directly.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid;

import com.aldetix.jingtu.data.repo.NetworkSecurityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSecurityInputRoomIdViewModel_Factory implements Factory<NetworkSecurityInputRoomIdViewModel> {
  private final Provider<NetworkSecurityRepo> repoProvider;

  public NetworkSecurityInputRoomIdViewModel_Factory(Provider<NetworkSecurityRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NetworkSecurityInputRoomIdViewModel get() {
    // Calls repoProvider.get on every request, so whether separate view models share one
    // repository depends on that provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static NetworkSecurityInputRoomIdViewModel_Factory create(
      Provider<NetworkSecurityRepo> repoProvider) {
    return new NetworkSecurityInputRoomIdViewModel_Factory(repoProvider);
  }

  public static NetworkSecurityInputRoomIdViewModel newInstance(NetworkSecurityRepo repo) {
    return new NetworkSecurityInputRoomIdViewModel(repo);
  }
}
