/*
 * Creates CustomServerOrderInfoViewModel instances from three providers. They supply an
 * order-retention repo, a toolbox repo and a custom-server repo, which come from separate
 * packages. Each get call resolves all three and hands them to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomServerOrderInfoViewModel_Factory implements Factory<CustomServerOrderInfoViewModel> {
  private final Provider<ShopOrderRetentionRepo> repoProvider;

  private final Provider<ShopToolBoxRepo> shopBoxRepoProvider;

  private final Provider<CustomServerRepo> customRepoProvider;

  public CustomServerOrderInfoViewModel_Factory(Provider<ShopOrderRetentionRepo> repoProvider,
      Provider<ShopToolBoxRepo> shopBoxRepoProvider,
      Provider<CustomServerRepo> customRepoProvider) {
    this.repoProvider = repoProvider;
    this.shopBoxRepoProvider = shopBoxRepoProvider;
    this.customRepoProvider = customRepoProvider;
  }

  @Override
  public CustomServerOrderInfoViewModel get() {
    // Arguments follow the constructor order: ShopOrderRetentionRepo, ShopToolBoxRepo, then
    // CustomServerRepo. Because the three types differ, passing them in the wrong order would not
    // compile, but this line does fix the order in which the providers are queried.
    return newInstance(repoProvider.get(), shopBoxRepoProvider.get(), customRepoProvider.get());
  }

  public static CustomServerOrderInfoViewModel_Factory create(
      Provider<ShopOrderRetentionRepo> repoProvider,
      Provider<ShopToolBoxRepo> shopBoxRepoProvider,
      Provider<CustomServerRepo> customRepoProvider) {
    return new CustomServerOrderInfoViewModel_Factory(repoProvider, shopBoxRepoProvider, customRepoProvider);
  }

  /**
   * Builds the view model directly when all three repos are already in hand, bypassing the
   * providers entirely.
   */
  public static CustomServerOrderInfoViewModel newInstance(ShopOrderRetentionRepo repo,
      ShopToolBoxRepo shopBoxRepo, CustomServerRepo customRepo) {
    return new CustomServerOrderInfoViewModel(repo, shopBoxRepo, customRepo);
  }
}
