/*
 * Builds OkHttpFactory objects from an Application supplied by a provider. create only wraps the
 * provider; get asks the provider afresh on each call and passes the result to the static
 * newInstance, so every get call yields a new OkHttpFactory.
 */
package com.aldetix.jingtu.network.okhttp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpFactory_Factory implements Factory<OkHttpFactory> {
  private final Provider<Application> applicationProvider;

  public OkHttpFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static OkHttpFactory_Factory create(Provider<Application> applicationProvider) {
    return new OkHttpFactory_Factory(applicationProvider);
  }

  public static OkHttpFactory newInstance(Application application) {
    return new OkHttpFactory(application);
  }
}
