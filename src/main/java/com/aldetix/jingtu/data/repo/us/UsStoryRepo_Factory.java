/*
 * Supplies UsStoryRepo instances to Dagger from an API service, a GM story list mapper and a
 * game-info local store. create() stores the three providers, and each later get() resolves every
 * one of them once and hands the values to newInstance in constructor order.
 */
package com.aldetix.jingtu.data.repo.us;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.network.services.TrpgApi;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsStoryRepo_Factory implements Factory<UsStoryRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsStoryRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmStoryMapperProvider = gmStoryMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsStoryRepo get() {
    // A new UsStoryRepo is built on every call; any reuse comes only from how this factory itself
    // is bound.
    return newInstance(apiProvider.get(), gmStoryMapperProvider.get(), localProvider.get());
  }

  public static UsStoryRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsStoryRepo_Factory(apiProvider, gmStoryMapperProvider, localProvider);
  }

  /**
   * Lets callers build the repo from ready instances without any Provider.
   */
  public static UsStoryRepo newInstance(TrpgApi api, GmStoryListResp2ModelMapper gmStoryMapper,
      GameInfoLocalStorage local) {
    return new UsStoryRepo(api, gmStoryMapper, local);
  }
}
