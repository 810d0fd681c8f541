/*
 * Builds the application's object graph from one ApplicationModule and hands each object out
 * through a getter. The constructor wraps every module method in DoubleCheck, so an object is
 * created on its first get() and the same instance is returned after that. OkHttpClient,
 * LoginManager and SpUtil are built from the cached Context, and Retrofit from the cached
 * OkHttpClient, so the first Retrofit request creates the client and the context first. A module
 * must be given to the builder before build() is called.
 */
package com.aldetix.jingtu.di.component;

import android.content.Context;

import com.aldetix.jingtu.di.module.ApplicationModule;
import com.aldetix.jingtu.di.module.ApplicationModule_ProvideLoginManagetFactory;
import com.aldetix.jingtu.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.aldetix.jingtu.di.module.ApplicationModule_ProvidespUtilFactory;
import com.aldetix.jingtu.data.bean.LoginManager;
import com.aldetix.jingtu.utils.SpUtil;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The old Dagger component, as Dagger generates it from ApplicationComponent (a Kotlin interface,
 * which this build's annotation processing does not see). Every binding is a singleton.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SpUtil> spUtilProvider;

  private DaggerApplicationComponent(ApplicationModule module) {
    // Method references defer each module call until the matching provider is first asked for its
    // value.
    Provider<Context> context = module::provideApplicationContext;
    Provider<Gson> gson = module::provideGson;
    this.contextProvider = DoubleCheck.provider(context);
    this.gsonProvider = DoubleCheck.provider(gson);
    // The lambda reads contextProvider at get() time, and that field is already assigned above.
    // DoubleCheck calls the lambda at most once, so the client is built a single time with the one
    // cached Context.
    Provider<OkHttpClient> okHttpClient = () -> module.provideOkHttpClient(contextProvider.get());
    this.okHttpClientProvider = DoubleCheck.provider(okHttpClient);
    // Retrofit depends on the cached client provider, not on the raw lambda, so Retrofit and
    // getOkHttpClient() share one client.
    this.retrofitProvider = DoubleCheck.provider(
        ApplicationModule_ProvideRetrofitFactory.create(module, okHttpClientProvider));
    this.loginManagerProvider = DoubleCheck.provider(
        ApplicationModule_ProvideLoginManagetFactory.create(module, contextProvider));
    this.spUtilProvider = DoubleCheck.provider(
        ApplicationModule_ProvidespUtilFactory.create(module, contextProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getApplication() {
    return contextProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public LoginManager getLoginManager() {
    return loginManagerProvider.get();
  }

  @Override
  public SpUtil getSpUtil() {
    return spUtilProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here with NullPointerException, so a module, once set, cannot be
      // cleared through this method.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called, before any provider
      // is built.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
