/*
 * Builds MainViewModel instances from a UserInfoRepo and an IMUtil. get pulls one value from each
 * stored provider and passes both to newInstance, which invokes the constructor with the user
 * repository first. create wraps the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<IMUtil> imUtilProvider;

  public MainViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<IMUtil> imUtilProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.imUtilProvider = imUtilProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call gives a fresh MainViewModel. The providers decide whether the repo and the IMUtil
    // are shared.
    return newInstance(userInfoRepoProvider.get(), imUtilProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<IMUtil> imUtilProvider) {
    return new MainViewModel_Factory(userInfoRepoProvider, imUtilProvider);
  }

  public static MainViewModel newInstance(UserInfoRepo userInfoRepo, IMUtil imUtil) {
    return new MainViewModel(userInfoRepo, imUtil);
  }
}
