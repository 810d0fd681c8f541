/*
 * Creates ShopOrderViewModel instances for Dagger from a ShopToolBoxRepo provider: get fetches the
 * repo and hands it to newInstance, which runs the constructor, while create wraps the provider.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderViewModel_Factory implements Factory<ShopOrderViewModel> {
  private final Provider<ShopToolBoxRepo> repoProvider;

  public ShopOrderViewModel_Factory(Provider<ShopToolBoxRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopOrderViewModel get() {
    // Each get asks the provider again; sharing depends on the repo's binding scope.
    return newInstance(repoProvider.get());
  }

  public static ShopOrderViewModel_Factory create(Provider<ShopToolBoxRepo> repoProvider) {
    return new ShopOrderViewModel_Factory(repoProvider);
  }

  public static ShopOrderViewModel newInstance(ShopToolBoxRepo repo) {
    return new ShopOrderViewModel(repo);
  }
}
