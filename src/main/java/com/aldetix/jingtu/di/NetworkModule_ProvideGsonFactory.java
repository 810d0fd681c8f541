/*
 * Hands Dagger the Gson that NetworkModule.provideGson builds, failing on a null result; create()
 * returns one shared stateless factory.
 */
package com.aldetix.jingtu.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  // The module method takes nothing, so one stateless factory instance serves every caller.
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  // The holder is initialised on the first create() call, so the shared instance is built lazily
  // without locking.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
  }
}
