/*
 * Sets the local storage on an existing UsBagItemInfoViewModel by passing a GameInfoLocalStorage
 * from its provider to BaseItemInfoViewModel_MembersInjector.injectLocal. Only this one value is
 * injected here; the repos reach the view model through its constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBagItemInfoViewModel_MembersInjector implements MembersInjector<UsBagItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsBagItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsBagItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    // Wraps the provider so the storage is resolved at each injection rather than when the
    // injector is built.
    return new UsBagItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsBagItemInfoViewModel instance) {
    // This is the same step the factory's get() performs after construction, and it takes a fresh
    // get() from the provider on each call.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
