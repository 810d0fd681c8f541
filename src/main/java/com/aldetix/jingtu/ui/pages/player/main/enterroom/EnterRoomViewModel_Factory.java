/*
 * Builds EnterRoomViewModel instances for Dagger from a single EnumRepo provider. Each get call
 * draws a value from it and passes it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom;

import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterRoomViewModel_Factory implements Factory<EnterRoomViewModel> {
  private final Provider<EnumRepo> repoProvider;

  public EnterRoomViewModel_Factory(Provider<EnumRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EnterRoomViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EnterRoomViewModel_Factory create(Provider<EnumRepo> repoProvider) {
    return new EnterRoomViewModel_Factory(repoProvider);
  }

  /**
   * Static entry for code that already holds an EnumRepo. No field injection follows.
   */
  public static EnterRoomViewModel newInstance(EnumRepo repo) {
    return new EnterRoomViewModel(repo);
  }
}
