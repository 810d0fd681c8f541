/*
 * Creates a BaseCreateItemViewModel with its no-argument constructor. It then sets the local field
 * through BaseCreateItemViewModel_MembersInjector, using storage taken from the stored provider.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCreateItemViewModel_Factory implements Factory<BaseCreateItemViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseCreateItemViewModel_Factory(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public BaseCreateItemViewModel get() {
    BaseCreateItemViewModel instance = newInstance();
    // local is set only after construction, so the constructor and field initializers see it as
    // null.
    BaseCreateItemViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static BaseCreateItemViewModel_Factory create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseCreateItemViewModel_Factory(localProvider);
  }

  /**
   * An object from newInstance still has local unset until a caller injects it.
   */
  public static BaseCreateItemViewModel newInstance() {
    return new BaseCreateItemViewModel();
  }
}
