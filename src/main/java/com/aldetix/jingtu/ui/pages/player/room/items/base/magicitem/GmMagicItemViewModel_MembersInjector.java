/*
 * Sets the local storage on a GmMagicItemViewModel that already exists. injectMembers gets a
 * GameInfoLocalStorage from the provider on each call and passes it to
 * BaseItemInfoViewModel_MembersInjector.injectLocal. This is the same step the factory's get()
 * performs after construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmMagicItemViewModel_MembersInjector implements MembersInjector<GmMagicItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmMagicItemViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmMagicItemViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmMagicItemViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmMagicItemViewModel instance) {
    // The provider is asked again on every call, so whether instances share one storage depends on
    // its scope.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
