/*
 * Fills the injected members of an already constructed GmPickItemInfoViewModel. It holds a
 * GameInfoLocalStorage provider, and injectMembers passes a value from it to
 * BaseItemInfoViewModel's injector, the same call the factory makes right after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmPickItemInfoViewModel_MembersInjector implements MembersInjector<GmPickItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmPickItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmPickItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmPickItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmPickItemInfoViewModel instance) {
    // The provider is read on every injection, so whether two view models get the same storage
    // object depends on the provider's scope.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
