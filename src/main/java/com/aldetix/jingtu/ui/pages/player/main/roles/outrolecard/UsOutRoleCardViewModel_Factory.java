/*
 * Builds a UsOutRoleCardViewModel for Dagger by taking an EnterRoomRepo and an EnumRepo from their
 * providers each time get is called, then passing them to the ViewModel constructor.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsOutRoleCardViewModel_Factory implements Factory<UsOutRoleCardViewModel> {
  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<EnumRepo> repoProvider;

  public UsOutRoleCardViewModel_Factory(Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<EnumRepo> repoProvider) {
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UsOutRoleCardViewModel get() {
    // Each call asks both providers again, so whether two ViewModels share a repo depends on the
    // repo's scoping, not on this factory.
    return newInstance(enterRoomRepoProvider.get(), repoProvider.get());
  }

  public static UsOutRoleCardViewModel_Factory create(
      Provider<EnterRoomRepo> enterRoomRepoProvider, Provider<EnumRepo> repoProvider) {
    return new UsOutRoleCardViewModel_Factory(enterRoomRepoProvider, repoProvider);
  }

  /**
   * Static path for callers that already hold both repos; get ends up here.
   */
  public static UsOutRoleCardViewModel newInstance(EnterRoomRepo enterRoomRepo, EnumRepo repo) {
    return new UsOutRoleCardViewModel(enterRoomRepo, repo);
  }
}
