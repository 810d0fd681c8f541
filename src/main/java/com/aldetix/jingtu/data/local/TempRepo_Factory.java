/*
 * Dagger Factory that builds TempRepo from a TrpgApi and a GameInfoLocalStorage, each fetched from
 * its Provider when get runs. Unlike the no-argument factories here, create returns a new factory
 * on each call.
 */
package com.aldetix.jingtu.data.local;

import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempRepo_Factory implements Factory<TempRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public TempRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
  }

  /**
   * Asks both providers again on each call, API first and then local storage, matching the
   * TempRepo constructor's parameter order; whether the same objects come back depends on the
   * providers.
   */
  @Override
  public TempRepo get() {
    return newInstance(apiProvider.get(), localProvider.get());
  }

  public static TempRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new TempRepo_Factory(apiProvider, localProvider);
  }

  public static TempRepo newInstance(TrpgApi api, GameInfoLocalStorage local) {
    return new TempRepo(api, local);
  }
}
