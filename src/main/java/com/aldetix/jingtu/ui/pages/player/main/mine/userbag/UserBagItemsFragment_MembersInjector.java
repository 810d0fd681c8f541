/*
 * Sets the local GameInfoLocalStorage field on an existing UserBagItemsFragment. injectMembers
 * fetches the value from the provider and delegates to the static injectLocal, which callers can
 * also use directly with their own value.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBagItemsFragment_MembersInjector implements MembersInjector<UserBagItemsFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UserBagItemsFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UserBagItemsFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UserBagItemsFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UserBagItemsFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(UserBagItemsFragment instance, GameInfoLocalStorage local) {
    // Because this is a direct field write from another class in the same package, the fragment's
    // local field cannot be private.
    instance.local = local;
  }
}
