/*
 * Builds ObjectStorageRepo objects from a TrpgApi and a GameInfoLocalStorage, each obtained from
 * its own provider. create only stores the two providers; get pulls one value from each and passes
 * them to newInstance, giving a new repo per call.
 */
package com.aldetix.jingtu.sys.cloud.objectstorage;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObjectStorageRepo_Factory implements Factory<ObjectStorageRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public ObjectStorageRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ObjectStorageRepo get() {
    // The api provider is asked before the local one, matching the constructor's argument order.
    return newInstance(apiProvider.get(), localProvider.get());
  }

  public static ObjectStorageRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new ObjectStorageRepo_Factory(apiProvider, localProvider);
  }

  public static ObjectStorageRepo newInstance(TrpgApi api, GameInfoLocalStorage local) {
    return new ObjectStorageRepo(api, local);
  }
}
