/*
 * Supplies Retrofit to Dagger by resolving an OkHttpFactory, an OkHttpClient and a Gson and
 * passing all three to NetworkModule.INSTANCE.provideRetrofit. The module method takes both the
 * factory and a ready client, so both providers must be bound. The ShopApi and TrpgApi factories
 * consume the Retrofit this produces.
 */
package com.aldetix.jingtu.di;

import com.google.gson.Gson;
import com.aldetix.jingtu.network.okhttp.OkHttpFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpFactory> okHttpFactoryProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpFactory> okHttpFactoryProvider,
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpFactoryProvider = okHttpFactoryProvider;
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in parameter order on each call; the result is not cached
    // here.
    return provideRetrofit(okHttpFactoryProvider.get(), okhttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpFactory> okHttpFactoryProvider, Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpFactoryProvider, okhttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpFactory okHttpFactory, OkHttpClient okhttpClient,
      Gson gson) {
    // A null from the module method throws NullPointerException, so a Retrofit is always returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpFactory, okhttpClient, gson));
  }
}
