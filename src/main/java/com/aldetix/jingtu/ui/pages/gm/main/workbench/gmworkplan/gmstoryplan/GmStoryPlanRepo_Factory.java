/*
 * Builds GmStoryPlanRepo objects for Dagger from three providers: the TrpgApi service, the
 * story-list mapper and GmInfoStorage. create wraps the providers. get pulls one value from each
 * provider in that order and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan;

import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmStoryPlanRepo_Factory implements Factory<GmStoryPlanRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider;

  private final Provider<GmInfoStorage> localProvider;

  public GmStoryPlanRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmStoryMapperProvider = gmStoryMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmStoryPlanRepo get() {
    // The providers are asked again on every get, so whether the repo or its inputs are shared
    // depends on the providers, not on this factory.
    return newInstance(apiProvider.get(), gmStoryMapperProvider.get(), localProvider.get());
  }

  public static GmStoryPlanRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider,
      Provider<GmInfoStorage> localProvider) {
    return new GmStoryPlanRepo_Factory(apiProvider, gmStoryMapperProvider, localProvider);
  }

  public static GmStoryPlanRepo newInstance(TrpgApi api,
      GmStoryListResp2ModelMapper gmStoryMapper, GmInfoStorage local) {
    return new GmStoryPlanRepo(api, gmStoryMapper, local);
  }
}
