/*
 * Sets the local field of GameMembersFragment to a GameInfoLocalStorage obtained from a Dagger
 * provider. The injectMembers method resolves the provider and delegates to the static injectLocal
 * for the assignment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameMembersFragment_MembersInjector implements MembersInjector<GameMembersFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GameMembersFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GameMembersFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GameMembersFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GameMembersFragment instance) {
    // The provider is asked each time a fragment is injected, so the storage object's lifetime
    // follows its binding.
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(GameMembersFragment instance, GameInfoLocalStorage local) {
    // This replaces any previous value, and it needs the field to be non-private so it can be
    // written directly.
    instance.local = local;
  }
}
