/*
 * Builds UsRolesViewModel instances for Dagger. The factory keeps two providers, and each get()
 * call takes one EnumRepo and one EnterRoomRepo from them and hands both to newInstance. The
 * static create() wraps providers supplied by the caller.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsRolesViewModel_Factory implements Factory<UsRolesViewModel> {
  private final Provider<EnumRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public UsRolesViewModel_Factory(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public UsRolesViewModel get() {
    // Both providers are queried on every call, so whether the repos are shared between view
    // models is decided by the providers and not here.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static UsRolesViewModel_Factory create(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new UsRolesViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Lets callers that already hold both repos build the view model without going through
   * providers.
   */
  public static UsRolesViewModel newInstance(EnumRepo repo, EnterRoomRepo enterRoomRepo) {
    return new UsRolesViewModel(repo, enterRoomRepo);
  }
}
