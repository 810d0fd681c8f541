/*
 * Builds CommonDialogViewModel objects for Dagger: the factory holds a GmRoomsRepo provider and an
 * EnterRoomRepo provider, and each get() call fetches one of each and passes them to newInstance,
 * which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDialogViewModel_Factory implements Factory<CommonDialogViewModel> {
  private final Provider<GmRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public CommonDialogViewModel_Factory(Provider<GmRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public CommonDialogViewModel get() {
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static CommonDialogViewModel_Factory create(Provider<GmRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new CommonDialogViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both repos; the argument order matches
   * the constructor, with the GmRoomsRepo first.
   */
  public static CommonDialogViewModel newInstance(GmRoomsRepo repo, EnterRoomRepo enterRoomRepo) {
    return new CommonDialogViewModel(repo, enterRoomRepo);
  }
}
