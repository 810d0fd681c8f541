/*
 * Sets the GameInfoLocalStorage dependency on a GmItemModFragment after the fragment has been
 * created. injectMembers fetches one instance from the provider on each call and stores it through
 * injectLocal.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmItemModFragment_MembersInjector implements MembersInjector<GmItemModFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmItemModFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmItemModFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmItemModFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmItemModFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(GmItemModFragment instance, GameInfoLocalStorage local) {
    // Assigns the field directly, so GmItemModFragment's local field cannot be private while this
    // class writes to it.
    instance.local = local;
  }
}
