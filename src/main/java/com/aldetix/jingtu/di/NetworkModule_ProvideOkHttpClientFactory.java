/*
 * Supplies an OkHttpClient to Dagger by resolving an OkHttpFactory and passing it to
 * NetworkModule.INSTANCE.provideOkHttpClient. The client is not cached here, so each get call
 * builds through the module again.
 */
package com.aldetix.jingtu.di;

import com.aldetix.jingtu.network.okhttp.OkHttpFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpFactory> okHttpFactoryProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<OkHttpFactory> okHttpFactoryProvider) {
    this.okHttpFactoryProvider = okHttpFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpFactoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpFactory> okHttpFactoryProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(okHttpFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpFactory okHttpFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(okHttpFactory));
  }
}
