/*
 * Creates PrivateChatViewModel instances for Dagger from a GameUIRepo provider. The get method
 * resolves the provider and passes the repo to newInstance, the only place the constructor is
 * called.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateChatViewModel_Factory implements Factory<PrivateChatViewModel> {
  private final Provider<GameUIRepo> gameUIRepoProvider;

  public PrivateChatViewModel_Factory(Provider<GameUIRepo> gameUIRepoProvider) {
    this.gameUIRepoProvider = gameUIRepoProvider;
  }

  @Override
  public PrivateChatViewModel get() {
    // A new view model is built on each call, and nothing is cached here.
    return newInstance(gameUIRepoProvider.get());
  }

  public static PrivateChatViewModel_Factory create(Provider<GameUIRepo> gameUIRepoProvider) {
    return new PrivateChatViewModel_Factory(gameUIRepoProvider);
  }

  /**
   * This is the direct construction path, usable without a provider.
   */
  public static PrivateChatViewModel newInstance(GameUIRepo gameUIRepo) {
    return new PrivateChatViewModel(gameUIRepo);
  }
}
