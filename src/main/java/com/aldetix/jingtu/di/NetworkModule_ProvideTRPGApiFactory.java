/*
 * Supplies TrpgApi to Dagger by resolving a Retrofit and passing it to
 * NetworkModule.INSTANCE.provideTRPGApi. Nothing is cached, so each get call asks the Retrofit
 * provider again.
 */
package com.aldetix.jingtu.di;

import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTRPGApiFactory implements Factory<TrpgApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTRPGApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrpgApi get() {
    return provideTRPGApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTRPGApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTRPGApiFactory(retrofitProvider);
  }

  public static TrpgApi provideTRPGApi(Retrofit retrofit) {
    // A null returned by the module method throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTRPGApi(retrofit));
  }
}
