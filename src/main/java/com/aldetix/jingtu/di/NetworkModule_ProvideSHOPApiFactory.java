/*
 * Supplies ShopApi to Dagger by resolving a Retrofit and passing it to
 * NetworkModule.INSTANCE.provideSHOPApi. The Retrofit provider is asked again on every get call.
 */
package com.aldetix.jingtu.di;

import com.aldetix.jingtu.network.services.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSHOPApiFactory implements Factory<ShopApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSHOPApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    return provideSHOPApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSHOPApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSHOPApiFactory(retrofitProvider);
  }

  public static ShopApi provideSHOPApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // result is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSHOPApi(retrofit));
  }
}
