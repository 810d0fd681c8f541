/*
 * Builds GmWorkPlanRepo for Dagger from four providers: the TrpgApi service, GmInfoStorage, and
 * the work-list and official-list mappers. The constructor only stores the providers. They are
 * resolved inside get, so each call takes whatever its providers return at that moment and passes
 * the results to newInstance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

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
public final class GmWorkPlanRepo_Factory implements Factory<GmWorkPlanRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmInfoStorage> localProvider;

  private final Provider<GmWorkListResp2ModelMapper> gmWorkMapperProvider;

  private final Provider<OfficialListResp2ModelMapper> officialMapperProvider;

  public GmWorkPlanRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmInfoStorage> localProvider,
      Provider<GmWorkListResp2ModelMapper> gmWorkMapperProvider,
      Provider<OfficialListResp2ModelMapper> officialMapperProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.gmWorkMapperProvider = gmWorkMapperProvider;
    this.officialMapperProvider = officialMapperProvider;
  }

  @Override
  public GmWorkPlanRepo get() {
    // Each provider is resolved in GmWorkPlanRepo's constructor order: api, local storage, work
    // mapper, official mapper. Whether the same instances come back on a later call depends on how
    // each binding is scoped, not on this factory.
    return newInstance(apiProvider.get(), localProvider.get(), gmWorkMapperProvider.get(), officialMapperProvider.get());
  }

  // A new factory is built on each call because it holds providers, unlike the factories for the
  // mappers, which take no arguments and can share one instance.
  public static GmWorkPlanRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmInfoStorage> localProvider,
      Provider<GmWorkListResp2ModelMapper> gmWorkMapperProvider,
      Provider<OfficialListResp2ModelMapper> officialMapperProvider) {
    return new GmWorkPlanRepo_Factory(apiProvider, localProvider, gmWorkMapperProvider, officialMapperProvider);
  }

  // Builds the repository straight from resolved dependencies. get uses it, and it can also be
  // called without a factory instance.
  public static GmWorkPlanRepo newInstance(TrpgApi api, GmInfoStorage local,
      GmWorkListResp2ModelMapper gmWorkMapper, OfficialListResp2ModelMapper officialMapper) {
    return new GmWorkPlanRepo(api, local, gmWorkMapper, officialMapper);
  }
}
