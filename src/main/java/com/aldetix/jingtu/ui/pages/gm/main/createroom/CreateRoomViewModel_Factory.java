/*
 * Builds CreateRoomViewModel instances from two providers, one for GmStoryRepo and one for
 * EnterRoomRepo. create stores both in a new factory, and each get() pulls one value from each and
 * passes them to newInstance, which only calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRoomViewModel_Factory implements Factory<CreateRoomViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public CreateRoomViewModel_Factory(Provider<GmStoryRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public CreateRoomViewModel get() {
    // The argument order mirrors the constructor: GmStoryRepo first, then EnterRoomRepo. Swapping
    // the providers would not compile, since the types differ.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static CreateRoomViewModel_Factory create(Provider<GmStoryRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new CreateRoomViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  public static CreateRoomViewModel newInstance(GmStoryRepo repo, EnterRoomRepo enterRoomRepo) {
    return new CreateRoomViewModel(repo, enterRoomRepo);
  }
}
