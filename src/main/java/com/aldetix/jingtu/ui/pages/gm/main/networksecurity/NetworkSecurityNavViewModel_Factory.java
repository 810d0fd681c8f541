/*
 * Builds NetworkSecurityNavViewModel instances for Dagger from two Providers: one for
 * NetworkSecurityRepo and one for EnterRoomRepo. create wraps the providers in a factory, get
 * resolves both only when it is called and passes them to newInstance, and newInstance is the
 * direct constructor call that can be used without providers.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSecurityNavViewModel_Factory implements Factory<NetworkSecurityNavViewModel> {
  private final Provider<NetworkSecurityRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public NetworkSecurityNavViewModel_Factory(Provider<NetworkSecurityRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public NetworkSecurityNavViewModel get() {
    // Providers are read in constructor order, repository first and enter-room repository second.
    // Each get call asks both again, so whether instances are shared depends on how each is bound.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static NetworkSecurityNavViewModel_Factory create(
      Provider<NetworkSecurityRepo> repoProvider, Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new NetworkSecurityNavViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  public static NetworkSecurityNavViewModel newInstance(NetworkSecurityRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new NetworkSecurityNavViewModel(repo, enterRoomRepo);
  }
}
