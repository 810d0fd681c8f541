/*
 * Fills the local field of a BaseItemInfoViewModel after it has been constructed. injectMembers
 * draws a GameInfoLocalStorage from the provider and passes it to the static injectLocal.
 * Factories and injectors for subclasses call injectLocal directly.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseItemInfoViewModel_MembersInjector implements MembersInjector<BaseItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseItemInfoViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<BaseItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseItemInfoViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(BaseItemInfoViewModel instance) {
    injectLocal(instance, localProvider.get());
  }

  /**
   * Kept static so that subclass factories can set the field without holding an injector instance.
   * BaseMagicItemViewModel_Factory and BaseMagicItemViewModel_MembersInjector both do this.
   */
  public static void injectLocal(BaseItemInfoViewModel instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
