/*
 * Injects the GameInfoLocalStorage dependency into an existing GmModItemInfoViewModel. The actual
 * field write is handed to the base item-info view model's injector.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmModItemInfoViewModel_MembersInjector implements MembersInjector<GmModItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmModItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmModItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmModItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmModItemInfoViewModel instance) {
    // Each call fetches a fresh value from the provider and sets the same dependency that the
    // factory's get() sets.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
