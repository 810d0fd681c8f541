/*
 * Builds ShopOrderRepo instances for Dagger from a ShopApi and a GmInfoStorage. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor with api
 * first and local second; create only wraps the two providers.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.ShopApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderRepo_Factory implements Factory<ShopOrderRepo> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<GmInfoStorage> localProvider;

  public ShopOrderRepo_Factory(Provider<ShopApi> apiProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ShopOrderRepo get() {
    // Every get call builds a new repo; nothing here caches it.
    return newInstance(apiProvider.get(), localProvider.get());
  }

  public static ShopOrderRepo_Factory create(Provider<ShopApi> apiProvider,
      Provider<GmInfoStorage> localProvider) {
    return new ShopOrderRepo_Factory(apiProvider, localProvider);
  }

  public static ShopOrderRepo newInstance(ShopApi api, GmInfoStorage local) {
    return new ShopOrderRepo(api, local);
  }
}
