/*
 * Supplies a Retrofit instance to Dagger. It pulls an OkHttpClient from the held provider and
 * hands it to ApplicationModule.provideRetrofit. The static proxy takes the client directly
 * instead. Either way, a null result from the module raises an exception rather than reaching the
 * caller.
 */
package com.aldetix.jingtu.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module, Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  /**
   * Nothing is cached here, so every call re-reads the client provider and builds through the
   * module again.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okhttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module, Provider<OkHttpClient> okhttpClientProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okhttpClientProvider);
  }

  /**
   * Lets a caller that already has an OkHttpClient obtain Retrofit without a Provider, while
   * keeping the same null check.
   */
  public static Retrofit proxyProvideRetrofit(ApplicationModule instance, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okhttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
