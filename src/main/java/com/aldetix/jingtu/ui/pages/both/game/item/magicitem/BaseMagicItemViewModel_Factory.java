/*
 * Builds BaseMagicItemViewModel instances for Dagger in two steps. newInstance first runs the
 * no-argument constructor. get then fills the inherited local field through
 * BaseItemInfoViewModel_MembersInjector.injectLocal, using a GameInfoLocalStorage taken from the
 * provider.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMagicItemViewModel_Factory implements Factory<BaseMagicItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseMagicItemViewModel_Factory(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public BaseMagicItemViewModel get() {
    BaseMagicItemViewModel instance = newInstance();
    // Field injection runs after construction, so the constructor cannot see local. The field is
    // set before the instance is returned to the caller.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static BaseMagicItemViewModel_Factory create(Provider<GameInfoLocalStorage> localProvider) {
    return new BaseMagicItemViewModel_Factory(localProvider);
  }

  public static BaseMagicItemViewModel newInstance() {
    return new BaseMagicItemViewModel();
  }
}
