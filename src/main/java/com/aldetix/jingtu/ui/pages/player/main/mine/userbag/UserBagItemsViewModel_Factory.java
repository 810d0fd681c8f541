/*
 * Creates UserBagItemsViewModel instances for Dagger from a DataRepo and a UserInfoRepo, each held
 * as a provider. get() resolves both and passes them to newInstance, which calls the two-argument
 * constructor. No member injection follows construction.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBagItemsViewModel_Factory implements Factory<UserBagItemsViewModel> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public UserBagItemsViewModel_Factory(Provider<DataRepo> repoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.repoProvider = repoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserBagItemsViewModel get() {
    // Both providers are queried on every call, in constructor argument order: DataRepo first,
    // then UserInfoRepo.
    return newInstance(repoProvider.get(), userInfoRepoProvider.get());
  }

  public static UserBagItemsViewModel_Factory create(Provider<DataRepo> repoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserBagItemsViewModel_Factory(repoProvider, userInfoRepoProvider);
  }

  public static UserBagItemsViewModel newInstance(DataRepo repo, UserInfoRepo userInfoRepo) {
    return new UserBagItemsViewModel(repo, userInfoRepo);
  }
}
