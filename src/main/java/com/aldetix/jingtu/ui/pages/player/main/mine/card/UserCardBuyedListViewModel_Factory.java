/*
 * Builds UserCardBuyedListViewModel instances for Dagger from a single UserInfoRepo provider. The
 * provider is stored once, through the constructor or create(). Each get() asks it for a
 * repository and passes that to newInstance, so every call returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardBuyedListViewModel_Factory implements Factory<UserCardBuyedListViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public UserCardBuyedListViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserCardBuyedListViewModel get() {
    // The repository is resolved at call time rather than at construction, so the provider's scope
    // decides whether it is shared.
    return newInstance(userInfoRepoProvider.get());
  }

  public static UserCardBuyedListViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserCardBuyedListViewModel_Factory(userInfoRepoProvider);
  }

  /**
   * Being static, this lets code that already holds a UserInfoRepo build the view model directly.
   */
  public static UserCardBuyedListViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new UserCardBuyedListViewModel(userInfoRepo);
  }
}
