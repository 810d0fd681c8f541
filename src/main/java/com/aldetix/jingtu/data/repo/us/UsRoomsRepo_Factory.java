/*
 * Supplies UsRoomsRepo instances to Dagger by combining an API service with two local stores of
 * different types. get() resolves all three providers on each call and passes the values through
 * newInstance to the constructor.
 */
package com.aldetix.jingtu.data.repo.us;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.local.OutGameLocalStorage;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsRoomsRepo_Factory implements Factory<UsRoomsRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<OutGameLocalStorage> localProvider;

  /**
   * Kept apart from localProvider because it supplies a GameInfoLocalStorage, which goes to the
   * constructor as its third argument, roomLocal.
   */
  private final Provider<GameInfoLocalStorage> roomLocalProvider;

  public UsRoomsRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<OutGameLocalStorage> localProvider,
      Provider<GameInfoLocalStorage> roomLocalProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.roomLocalProvider = roomLocalProvider;
  }

  @Override
  public UsRoomsRepo get() {
    return newInstance(apiProvider.get(), localProvider.get(), roomLocalProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static UsRoomsRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<OutGameLocalStorage> localProvider,
      Provider<GameInfoLocalStorage> roomLocalProvider) {
    return new UsRoomsRepo_Factory(apiProvider, localProvider, roomLocalProvider);
  }

  public static UsRoomsRepo newInstance(TrpgApi api, OutGameLocalStorage local,
      GameInfoLocalStorage roomLocal) {
    return new UsRoomsRepo(api, local, roomLocal);
  }
}
