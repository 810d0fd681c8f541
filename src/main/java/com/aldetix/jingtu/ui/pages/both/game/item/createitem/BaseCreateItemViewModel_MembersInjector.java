/*
 * Sets the local field of a BaseCreateItemViewModel from a GameInfoLocalStorage provider. The view
 * model factory calls the static injectLocal directly instead of going through injectMembers.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCreateItemViewModel_MembersInjector implements MembersInjector<BaseCreateItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseCreateItemViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<BaseCreateItemViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseCreateItemViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(BaseCreateItemViewModel instance) {
    // Calls get on every injection, so whether instances share storage depends on the provider's
    // scoping.
    injectLocal(instance, localProvider.get());
  }

  /**
   * Writes the field directly, so local must stay non-private and reachable from this package.
   */
  public static void injectLocal(BaseCreateItemViewModel instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
