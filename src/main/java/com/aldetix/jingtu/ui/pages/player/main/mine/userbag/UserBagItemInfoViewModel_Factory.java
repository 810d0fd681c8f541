/*
 * Creates UserBagItemInfoViewModel instances in two steps. The constructor receives a
 * UserInfoRepo, then a GameInfoLocalStorage is written into the local member declared on
 * BaseItemInfoViewModel through that class's members injector. get() runs both steps. newInstance
 * alone returns an object whose local member has not been set yet.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBagItemInfoViewModel_Factory implements Factory<UserBagItemInfoViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UserBagItemInfoViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserBagItemInfoViewModel get() {
    UserBagItemInfoViewModel instance = newInstance(userInfoRepoProvider.get());
    // This runs after construction, so the constructor and anything it calls still see local
    // unset. Code that needs local belongs after injection.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UserBagItemInfoViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new UserBagItemInfoViewModel_Factory(userInfoRepoProvider, localProvider);
  }

  public static UserBagItemInfoViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new UserBagItemInfoViewModel(userInfoRepo);
  }
}
