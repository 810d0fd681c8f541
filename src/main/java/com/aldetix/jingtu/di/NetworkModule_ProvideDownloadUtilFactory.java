/*
 * Supplies DownloadUtil to Dagger by resolving an OkHttpClient and passing it to
 * NetworkModule.INSTANCE.provideDownloadUtil. The class keeps no result, so each get call asks the
 * provider again.
 */
package com.aldetix.jingtu.di;

import com.aldetix.jingtu.utils.DownloadUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDownloadUtilFactory implements Factory<DownloadUtil> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  public NetworkModule_ProvideDownloadUtilFactory(Provider<OkHttpClient> okhttpClientProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public DownloadUtil get() {
    return provideDownloadUtil(okhttpClientProvider.get());
  }

  public static NetworkModule_ProvideDownloadUtilFactory create(
      Provider<OkHttpClient> okhttpClientProvider) {
    return new NetworkModule_ProvideDownloadUtilFactory(okhttpClientProvider);
  }

  public static DownloadUtil provideDownloadUtil(OkHttpClient okhttpClient) {
    // A null from the module method is turned into a NullPointerException, so a DownloadUtil is
    // always returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadUtil(okhttpClient));
  }
}
