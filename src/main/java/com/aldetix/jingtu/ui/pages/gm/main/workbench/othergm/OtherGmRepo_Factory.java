/*
 * Builds OtherGmRepo objects for Dagger from two providers, the TrpgApi service and the
 * OrtherGmListResp2ModelMapper. create wraps the providers. get draws one value from each, the api
 * first, and passes them to newInstance, which calls the repository constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm;

import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherGmRepo_Factory implements Factory<OtherGmRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<OrtherGmListResp2ModelMapper> ortherGmMapperProvider;

  public OtherGmRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<OrtherGmListResp2ModelMapper> ortherGmMapperProvider) {
    this.apiProvider = apiProvider;
    this.ortherGmMapperProvider = ortherGmMapperProvider;
  }

  @Override
  public OtherGmRepo get() {
    // A new value is requested from each provider on every call.
    return newInstance(apiProvider.get(), ortherGmMapperProvider.get());
  }

  public static OtherGmRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<OrtherGmListResp2ModelMapper> ortherGmMapperProvider) {
    return new OtherGmRepo_Factory(apiProvider, ortherGmMapperProvider);
  }

  public static OtherGmRepo newInstance(TrpgApi api, OrtherGmListResp2ModelMapper ortherGmMapper) {
    return new OtherGmRepo(api, ortherGmMapper);
  }
}
