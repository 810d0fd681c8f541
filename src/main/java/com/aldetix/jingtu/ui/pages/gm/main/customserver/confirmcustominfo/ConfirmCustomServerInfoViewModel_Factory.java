/*
 * Builds ConfirmCustomServerInfoViewModel instances for Dagger from a GmRoomsRepo provider and an
 * EnterRoomRepo provider. create stores both providers. Each get call then asks each provider for
 * a value and passes the pair to newInstance, which calls the view model constructor directly.
 * Whether repositories are shared between view models depends on how their providers are scoped,
 * not on this class.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCustomServerInfoViewModel_Factory implements Factory<ConfirmCustomServerInfoViewModel> {
  private final Provider<GmRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public ConfirmCustomServerInfoViewModel_Factory(Provider<GmRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public ConfirmCustomServerInfoViewModel get() {
    // Values are resolved in constructor order, rooms repo first and enter-room repo second, so a
    // reordered constructor needs the same change here.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static ConfirmCustomServerInfoViewModel_Factory create(
      Provider<GmRoomsRepo> repoProvider, Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new ConfirmCustomServerInfoViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Static path that builds the view model from ready instances without going through providers.
   */
  public static ConfirmCustomServerInfoViewModel newInstance(GmRoomsRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new ConfirmCustomServerInfoViewModel(repo, enterRoomRepo);
  }
}
