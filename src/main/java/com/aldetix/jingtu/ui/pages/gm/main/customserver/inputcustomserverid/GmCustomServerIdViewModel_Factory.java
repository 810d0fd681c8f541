/*
 * Builds GmCustomServerIdViewModel instances for Dagger from three providers: a UsRoomsRepo, an
 * EnterRoomRepo and a CustomServerRepo. create stores the providers. Every get call asks each
 * provider for a value and passes all three to newInstance, which calls the view model constructor
 * directly. Whether repositories are shared across view models depends on each provider's scoping,
 * not on this class.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCustomServerIdViewModel_Factory implements Factory<GmCustomServerIdViewModel> {
  private final Provider<UsRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public GmCustomServerIdViewModel_Factory(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public GmCustomServerIdViewModel get() {
    // Arguments are resolved in constructor order. Adding or reordering a constructor parameter
    // needs the same change here, in the fields, in create and in newInstance.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get(), customServerRepoProvider.get());
  }

  public static GmCustomServerIdViewModel_Factory create(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new GmCustomServerIdViewModel_Factory(repoProvider, enterRoomRepoProvider, customServerRepoProvider);
  }

  /**
   * Static path that builds the view model from already-obtained repositories, bypassing the
   * providers.
   */
  public static GmCustomServerIdViewModel newInstance(UsRoomsRepo repo,
      EnterRoomRepo enterRoomRepo, CustomServerRepo customServerRepo) {
    return new GmCustomServerIdViewModel(repo, enterRoomRepo, customServerRepo);
  }
}
