/*
 * Creates UsInputRoomIdViewModel objects for Dagger from a UsRoomsRepo provider and an
 * EnterRoomRepo provider. get() resolves both and passes them to the static newInstance, which
 * only calls the constructor, so every call yields a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsInputRoomIdViewModel_Factory implements Factory<UsInputRoomIdViewModel> {
  private final Provider<UsRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public UsInputRoomIdViewModel_Factory(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public UsInputRoomIdViewModel get() {
    // Arguments are evaluated left to right, so the rooms repo is resolved before the enter-room
    // repo.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static UsInputRoomIdViewModel_Factory create(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new UsInputRoomIdViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Takes the repos in constructor order, rooms repo first, then enter-room repo.
   */
  public static UsInputRoomIdViewModel newInstance(UsRoomsRepo repo, EnterRoomRepo enterRoomRepo) {
    return new UsInputRoomIdViewModel(repo, enterRoomRepo);
  }
}
