/*
 * Fills a ShopListFragment's local field with a GameInfoLocalStorage: injectMembers takes one
 * value from the provider on each call and passes it to the static injectLocal, which does the
 * assignment.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListFragment_MembersInjector implements MembersInjector<ShopListFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public ShopListFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<ShopListFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new ShopListFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(ShopListFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(ShopListFragment instance, GameInfoLocalStorage local) {
    // Direct field write, so the fragment's local field cannot be private.
    instance.local = local;
  }
}
