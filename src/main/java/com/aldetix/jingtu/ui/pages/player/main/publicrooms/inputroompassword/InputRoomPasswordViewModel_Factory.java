/*
 * Creates InputRoomPasswordViewModel objects for Dagger from a GmRoomsRepo provider and an
 * EnterRoomRepo provider. get() resolves both on each call and passes them to the static
 * newInstance, which calls the constructor, so every call yields a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputRoomPasswordViewModel_Factory implements Factory<InputRoomPasswordViewModel> {
  private final Provider<GmRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public InputRoomPasswordViewModel_Factory(Provider<GmRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public InputRoomPasswordViewModel get() {
    // Left-to-right evaluation means the rooms repo is resolved before the enter-room repo on
    // every call.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static InputRoomPasswordViewModel_Factory create(Provider<GmRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new InputRoomPasswordViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Unlike the rooms-list factories, the first repo here is a GmRoomsRepo; the order still follows
   * the constructor.
   */
  public static InputRoomPasswordViewModel newInstance(GmRoomsRepo repo,
      EnterRoomRepo enterRoomRepo) {
    return new InputRoomPasswordViewModel(repo, enterRoomRepo);
  }
}
