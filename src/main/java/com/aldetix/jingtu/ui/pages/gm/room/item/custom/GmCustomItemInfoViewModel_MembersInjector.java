/*
 * Injects the GameInfoLocalStorage dependency into a GmCustomItemInfoViewModel that already
 * exists. It does not write the field itself; it hands that write to the base item-info view
 * model's injector.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmCustomItemInfoViewModel_MembersInjector implements MembersInjector<GmCustomItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmCustomItemInfoViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmCustomItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmCustomItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmCustomItemInfoViewModel instance) {
    // Each call takes a fresh value from the provider and sets the same dependency that the
    // factory's get() sets after construction.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
