/*
 * Builds ShopSelectGmViewModel instances from a ShopOrderRepo supplied by a provider. get resolves
 * the repo again on every call and passes it to the static newInstance. newInstance is also the
 * direct way to build the view model when the repo is already known. create only wraps the
 * provider and resolves nothing.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm;

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSelectGmViewModel_Factory implements Factory<ShopSelectGmViewModel> {
  private final Provider<ShopOrderRepo> repoProvider;

  public ShopSelectGmViewModel_Factory(Provider<ShopOrderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopSelectGmViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ShopSelectGmViewModel_Factory create(Provider<ShopOrderRepo> repoProvider) {
    return new ShopSelectGmViewModel_Factory(repoProvider);
  }

  public static ShopSelectGmViewModel newInstance(ShopOrderRepo repo) {
    return new ShopSelectGmViewModel(repo);
  }
}
