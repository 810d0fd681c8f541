/*
 * Builds ShopStoryShopListViewModel instances from a UserInfoRepo provider. get takes a repository
 * from the provider on each call and passes it to newInstance, which calls the view model
 * constructor. The static create and the public constructor only store the provider. newInstance
 * can be used directly when a repository is already available.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopStoryShopListViewModel_Factory implements Factory<ShopStoryShopListViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public ShopStoryShopListViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public ShopStoryShopListViewModel get() {
    return newInstance(userInfoRepoProvider.get());
  }

  public static ShopStoryShopListViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new ShopStoryShopListViewModel_Factory(userInfoRepoProvider);
  }

  public static ShopStoryShopListViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new ShopStoryShopListViewModel(userInfoRepo);
  }
}
