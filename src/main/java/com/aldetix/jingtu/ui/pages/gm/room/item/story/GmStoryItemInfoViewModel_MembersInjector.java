/*
 * Applies field injection to an existing GmStoryItemInfoViewModel whose constructor arguments were
 * already supplied. injectMembers pulls a GameInfoLocalStorage from the stored provider and passes
 * it to the base class's injectLocal. This matches the step GmStoryItemInfoViewModel_Factory.get
 * performs right after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmStoryItemInfoViewModel_MembersInjector implements MembersInjector<GmStoryItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmStoryItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmStoryItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmStoryItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmStoryItemInfoViewModel instance) {
    // The provider is queried on every call, so each injection may assign a new storage object
    // unless the provider is scoped.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
