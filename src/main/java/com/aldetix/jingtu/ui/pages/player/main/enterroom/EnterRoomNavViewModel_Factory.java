/*
 * Builds EnterRoomNavViewModel instances for Dagger. It holds providers for an EnumRepo and an
 * EnterRoomRepo and pulls one value from each per get call. Both are passed, in that order, to the
 * constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterRoomNavViewModel_Factory implements Factory<EnterRoomNavViewModel> {
  private final Provider<EnumRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public EnterRoomNavViewModel_Factory(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  /**
   * No members are injected after construction, so the object newInstance returns is already
   * complete.
   */
  @Override
  public EnterRoomNavViewModel get() {
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static EnterRoomNavViewModel_Factory create(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new EnterRoomNavViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model directly.
   */
  public static EnterRoomNavViewModel newInstance(EnumRepo repo, EnterRoomRepo enterRoomRepo) {
    return new EnterRoomNavViewModel(repo, enterRoomRepo);
  }
}
