/*
 * Constructs ShopOrderRetentionRepo from three dependencies: a ShopApi, a
 * GmWorkOrderListResp2ModelMapper and a GmInfoStorage. Each one is held as a provider and resolved
 * only when get runs. Every call to get therefore builds a new repo from whatever the providers
 * return at that moment. newInstance takes ready values, which must come in the constructor's
 * parameter order.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.ShopApi;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderListResp2ModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderRetentionRepo_Factory implements Factory<ShopOrderRetentionRepo> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider;

  private final Provider<GmInfoStorage> localProvider;

  public ShopOrderRetentionRepo_Factory(Provider<ShopApi> apiProvider,
      Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmOrderMapperProvider = gmOrderMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ShopOrderRetentionRepo get() {
    // Arguments are resolved left to right: api, then mapper, then storage. If a provider throws,
    // the later ones are not called and no repo is built.
    return newInstance(apiProvider.get(), gmOrderMapperProvider.get(), localProvider.get());
  }

  public static ShopOrderRetentionRepo_Factory create(Provider<ShopApi> apiProvider,
      Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    return new ShopOrderRetentionRepo_Factory(apiProvider, gmOrderMapperProvider, localProvider);
  }

  /**
   * This static path skips the providers, so a caller that already has all three instances can
   * build a repo without a factory object.
   */
  public static ShopOrderRetentionRepo newInstance(ShopApi api,
      GmWorkOrderListResp2ModelMapper gmOrderMapper, GmInfoStorage local) {
    return new ShopOrderRetentionRepo(api, gmOrderMapper, local);
  }
}
