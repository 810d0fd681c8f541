/*
 * Builds GmShopPlanRepo for Dagger from three providers: TrpgApi, GmShopListResp2ModelMapper and
 * GmInfoStorage. The providers are kept at construction and resolved only inside get, and the
 * results are handed to newInstance in the repository's constructor order.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmShopPlanRepo_Factory implements Factory<GmShopPlanRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmShopListResp2ModelMapper> gmShopMapperProvider;

  private final Provider<GmInfoStorage> localProvider;

  public GmShopPlanRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmShopListResp2ModelMapper> gmShopMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmShopMapperProvider = gmShopMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmShopPlanRepo get() {
    // The arguments follow the repository's parameter order of api, mapper, then local storage,
    // which differs from GmWorkPlanRepo, where local storage comes second.
    return newInstance(apiProvider.get(), gmShopMapperProvider.get(), localProvider.get());
  }

  // Holding three providers, the factory is created anew on each call instead of being shared.
  public static GmShopPlanRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmShopListResp2ModelMapper> gmShopMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    return new GmShopPlanRepo_Factory(apiProvider, gmShopMapperProvider, localProvider);
  }

  // Builds the repository directly from resolved dependencies, either for get or for a caller that
  // already has them.
  public static GmShopPlanRepo newInstance(TrpgApi api, GmShopListResp2ModelMapper gmShopMapper,
      GmInfoStorage local) {
    return new GmShopPlanRepo(api, gmShopMapper, local);
  }
}
