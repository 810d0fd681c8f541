/*
 * Supplies GmTestRepo instances to Dagger by pulling an API service, a question mapper and an
 * out-of-game local store from their providers and handing them to the repo constructor. get()
 * resolves all three on every call, while create() only wraps the providers and resolves nothing
 * until get() runs.
 */
package com.aldetix.jingtu.data.repo.us;

import com.aldetix.jingtu.data.local.OutGameLocalStorage;
import com.aldetix.jingtu.data.mapper.us.GmTestQuestion2ModelMapper;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmTestRepo_Factory implements Factory<GmTestRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GmTestQuestion2ModelMapper> gmTestQuestionMapperProvider;

  private final Provider<OutGameLocalStorage> localProvider;

  public GmTestRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GmTestQuestion2ModelMapper> gmTestQuestionMapperProvider,
      Provider<OutGameLocalStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.gmTestQuestionMapperProvider = gmTestQuestionMapperProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmTestRepo get() {
    return newInstance(apiProvider.get(), gmTestQuestionMapperProvider.get(), localProvider.get());
  }

  public static GmTestRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmTestQuestion2ModelMapper> gmTestQuestionMapperProvider,
      Provider<OutGameLocalStorage> localProvider) {
    return new GmTestRepo_Factory(apiProvider, gmTestQuestionMapperProvider, localProvider);
  }

  /**
   * The argument order, api then mapper then local, must match the GmTestRepo constructor, and
   * get() passes its values in this same order.
   */
  public static GmTestRepo newInstance(TrpgApi api,
      GmTestQuestion2ModelMapper gmTestQuestionMapper, OutGameLocalStorage local) {
    return new GmTestRepo(api, gmTestQuestionMapper, local);
  }
}
