/*
 * Builds UserMineViewModel instances for Dagger from three repository providers. The providers are
 * stored once, through the constructor or create(). Each get() call resolves UserInfoRepo,
 * CustomServerRepo and PayRepo at that moment and passes them to newInstance, which calls the view
 * model's constructor. Every get() therefore returns a new view model, while whether the
 * repositories are shared depends on how their providers are scoped.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.PayRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMineViewModel_Factory implements Factory<UserMineViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  private final Provider<PayRepo> payRepoProvider;

  public UserMineViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider, Provider<PayRepo> payRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public UserMineViewModel get() {
    // The repositories are fetched in the constructor's parameter order: user info first, then
    // custom server, then pay.
    return newInstance(userInfoRepoProvider.get(), customServerRepoProvider.get(), payRepoProvider.get());
  }

  public static UserMineViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider, Provider<PayRepo> payRepoProvider) {
    return new UserMineViewModel_Factory(userInfoRepoProvider, customServerRepoProvider, payRepoProvider);
  }

  /**
   * Being static, this lets code that already holds the three repositories build the view model
   * without a factory instance.
   */
  public static UserMineViewModel newInstance(UserInfoRepo userInfoRepo,
      CustomServerRepo customServerRepo, PayRepo payRepo) {
    return new UserMineViewModel(userInfoRepo, customServerRepo, payRepo);
  }
}
