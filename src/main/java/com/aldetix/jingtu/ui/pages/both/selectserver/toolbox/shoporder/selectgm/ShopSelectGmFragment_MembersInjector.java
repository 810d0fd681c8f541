/*
 * Fills the local field of a ShopSelectGmFragment with a GameInfoLocalStorage. injectMembers pulls
 * a value from the provider on each call and passes it to the static injectLocal. Other code can
 * also call injectLocal directly when it already holds a storage instance.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSelectGmFragment_MembersInjector implements MembersInjector<ShopSelectGmFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public ShopSelectGmFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<ShopSelectGmFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new ShopSelectGmFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(ShopSelectGmFragment instance) {
    // Whether this get returns a new or a shared storage depends on how the provider is bound, not
    // on this class.
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(ShopSelectGmFragment instance, GameInfoLocalStorage local) {
    // The field is written directly, so local cannot be private in ShopSelectGmFragment.
    instance.local = local;
  }
}
