/*
 * Creates CreateShopOrderViewModel instances for Dagger from a ShopOrderRepo provider: get fetches
 * the repo and passes it to newInstance, which runs the constructor, and create wraps the
 * provider.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShopOrderViewModel_Factory implements Factory<CreateShopOrderViewModel> {
  private final Provider<ShopOrderRepo> repoProvider;

  public CreateShopOrderViewModel_Factory(Provider<ShopOrderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateShopOrderViewModel get() {
    // Each get builds a new view model, asking the provider again for the repo.
    return newInstance(repoProvider.get());
  }

  public static CreateShopOrderViewModel_Factory create(Provider<ShopOrderRepo> repoProvider) {
    return new CreateShopOrderViewModel_Factory(repoProvider);
  }

  public static CreateShopOrderViewModel newInstance(ShopOrderRepo repo) {
    return new CreateShopOrderViewModel(repo);
  }
}
