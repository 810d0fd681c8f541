/*
 * Fills the local field of a DataGameRoomFragment with a GameInfoLocalStorage taken from a
 * Provider. injectMembers asks the provider on each call and hands the value to the static
 * injectLocal, which can also be called on its own.
 */
package com.aldetix.jingtu.ui.pages.both.data;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataGameRoomFragment_MembersInjector implements MembersInjector<DataGameRoomFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public DataGameRoomFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<DataGameRoomFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new DataGameRoomFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(DataGameRoomFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(DataGameRoomFragment instance, GameInfoLocalStorage local) {
    // This is a plain field write with no check, so the fragment keeps whatever is passed, null
    // included.
    instance.local = local;
  }
}
