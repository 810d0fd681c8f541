/*
 * Injects an existing BaseMagicItemViewModel by reusing the parent's static injectLocal. The only
 * field it sets is the inherited local, and each injectMembers call takes a fresh value from the
 * GameInfoLocalStorage provider.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMagicItemViewModel_MembersInjector implements MembersInjector<BaseMagicItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseMagicItemViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<BaseMagicItemViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseMagicItemViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(BaseMagicItemViewModel instance) {
    // Delegates to the parent's setter instead of assigning the field itself, because the local
    // field is reached through the BaseItemInfoViewModel type.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
