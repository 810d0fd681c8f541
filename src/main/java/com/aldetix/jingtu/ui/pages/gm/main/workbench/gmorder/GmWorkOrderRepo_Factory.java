/*
 * Builds GmWorkOrderRepo objects for Dagger from three providers: the TrpgApi service, the
 * work-order list mapper and GmInfoStorage. Each get call takes one value from each provider and
 * forwards them to newInstance, which passes them to the constructor in the same order.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmWorkOrderRepo_Factory implements Factory<GmWorkOrderRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider;

  private final Provider<GmInfoStorage> localProvider;

  public GmWorkOrderRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmOrderMapperProvider = gmOrderMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmWorkOrderRepo get() {
    // The order of arguments must match the repo constructor: api, then mapper, then local
    // storage.
    return newInstance(apiProvider.get(), gmOrderMapperProvider.get(), localProvider.get());
  }

  public static GmWorkOrderRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmWorkOrderListResp2ModelMapper> gmOrderMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    return new GmWorkOrderRepo_Factory(apiProvider, gmOrderMapperProvider, localProvider);
  }

  /**
   * Static, so a repo can be built directly from objects already at hand, without providers.
   */
  public static GmWorkOrderRepo newInstance(TrpgApi api,
      GmWorkOrderListResp2ModelMapper gmOrderMapper, GmInfoStorage local) {
    return new GmWorkOrderRepo(api, gmOrderMapper, local);
  }
}
