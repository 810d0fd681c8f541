/*
 * Fills the fragment's local field with a GameInfoLocalStorage taken from a Dagger provider. The
 * injectMembers method fetches the value and passes it to the static injectLocal, which does the
 * field assignment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateChatFragment_MembersInjector implements MembersInjector<PrivateChatFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public PrivateChatFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<PrivateChatFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new PrivateChatFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(PrivateChatFragment instance) {
    // The provider is asked on every injection, so whether the same storage object comes back
    // depends on how it is bound.
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(PrivateChatFragment instance, GameInfoLocalStorage local) {
    // This overwrites any earlier value, and the field must be non-private for this direct write
    // to compile.
    instance.local = local;
  }
}
