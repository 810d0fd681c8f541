/*
 * Creates PublicRoomsViewModel objects for Dagger from two providers, one for UsRoomsRepo and one
 * for EnterRoomRepo. get() resolves both and passes them to the static newInstance, which calls
 * the constructor with the rooms repo first.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicRoomsViewModel_Factory implements Factory<PublicRoomsViewModel> {
  private final Provider<UsRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public PublicRoomsViewModel_Factory(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public PublicRoomsViewModel get() {
    // Java evaluates arguments left to right, so the rooms repo is always resolved before the
    // enter-room repo.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static PublicRoomsViewModel_Factory create(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new PublicRoomsViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Parameter order matches the constructor, so swapping the two repos here would not compile.
   */
  public static PublicRoomsViewModel newInstance(UsRoomsRepo repo, EnterRoomRepo enterRoomRepo) {
    return new PublicRoomsViewModel(repo, enterRoomRepo);
  }
}
