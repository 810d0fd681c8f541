/*
 * Creates ShopToolBoxRepo instances from a ShopApi and a GmInfoStorage. get() pulls both from
 * their providers, the API first, and passes them to the constructor. newInstance does the same
 * with values the caller supplies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.ShopApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopToolBoxRepo_Factory implements Factory<ShopToolBoxRepo> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<GmInfoStorage> localProvider;

  public ShopToolBoxRepo_Factory(Provider<ShopApi> apiProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ShopToolBoxRepo get() {
    // Both providers are queried on each call and a new repo is constructed each time.
    return newInstance(apiProvider.get(), localProvider.get());
  }

  public static ShopToolBoxRepo_Factory create(Provider<ShopApi> apiProvider,
      Provider<GmInfoStorage> localProvider) {
    return new ShopToolBoxRepo_Factory(apiProvider, localProvider);
  }

  public static ShopToolBoxRepo newInstance(ShopApi api, GmInfoStorage local) {
    return new ShopToolBoxRepo(api, local);
  }
}
