/*
 * Fills in the GameInfoLocalStorage on an already built GmCreateItemViewModel, for when Dagger
 * injects members into an existing instance instead of constructing it. It adds nothing of its own
 * and delegates to BaseCreateItemViewModel_MembersInjector.injectLocal, the same call the factory
 * makes after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmCreateItemViewModel_MembersInjector implements MembersInjector<GmCreateItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmCreateItemViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmCreateItemViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmCreateItemViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmCreateItemViewModel instance) {
    BaseCreateItemViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
