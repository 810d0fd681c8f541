/*
 * Builds NewGameChatViewModel objects for Dagger. The get method takes a GameUIRepo from its
 * provider and passes it to the static newInstance, which calls the constructor. Code that already
 * holds a repo can call newInstance directly.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom;

import com.aldetix.jingtu.data.repo.room.GameUIRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGameChatViewModel_Factory implements Factory<NewGameChatViewModel> {
  private final Provider<GameUIRepo> repoProvider;

  public NewGameChatViewModel_Factory(Provider<GameUIRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewGameChatViewModel get() {
    // The provider is asked again on every call, and each call returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static NewGameChatViewModel_Factory create(Provider<GameUIRepo> repoProvider) {
    return new NewGameChatViewModel_Factory(repoProvider);
  }

  public static NewGameChatViewModel newInstance(GameUIRepo repo) {
    return new NewGameChatViewModel(repo);
  }
}
