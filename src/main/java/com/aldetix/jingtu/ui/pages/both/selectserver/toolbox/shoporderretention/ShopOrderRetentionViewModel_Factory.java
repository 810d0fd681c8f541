/*
 * Builds ShopOrderRetentionViewModel from two repositories, a ShopOrderRetentionRepo and a
 * ShopToolBoxRepo. get resolves both providers on each call. The view model receives whatever
 * those providers hand out, shared or fresh according to their own bindings. create only wraps the
 * providers, and newInstance builds the view model directly from values.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention;

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderRetentionViewModel_Factory implements Factory<ShopOrderRetentionViewModel> {
  private final Provider<ShopOrderRetentionRepo> repoProvider;

  private final Provider<ShopToolBoxRepo> shopBoxRepoProvider;

  public ShopOrderRetentionViewModel_Factory(Provider<ShopOrderRetentionRepo> repoProvider,
      Provider<ShopToolBoxRepo> shopBoxRepoProvider) {
    this.repoProvider = repoProvider;
    this.shopBoxRepoProvider = shopBoxRepoProvider;
  }

  @Override
  public ShopOrderRetentionViewModel get() {
    // repoProvider is resolved before shopBoxRepoProvider, which matches the order of the view
    // model's constructor parameters.
    return newInstance(repoProvider.get(), shopBoxRepoProvider.get());
  }

  public static ShopOrderRetentionViewModel_Factory create(
      Provider<ShopOrderRetentionRepo> repoProvider, Provider<ShopToolBoxRepo> shopBoxRepoProvider) {
    return new ShopOrderRetentionViewModel_Factory(repoProvider, shopBoxRepoProvider);
  }

  public static ShopOrderRetentionViewModel newInstance(ShopOrderRetentionRepo repo,
      ShopToolBoxRepo shopBoxRepo) {
    return new ShopOrderRetentionViewModel(repo, shopBoxRepo);
  }
}
