/*
 * Creates InputCustomItemCodeViewModel objects for Dagger from four providers: a UsRoomsRepo, an
 * EnterRoomRepo, a CustomServerRepo and an ItemInfo2ModelMapper. The constructor and create only
 * store the providers, so nothing is fetched at that point. Resolution happens in get, which
 * resolves each provider in turn and passes the four results to newInstance. newInstance then
 * forwards them to the view model constructor in that same order.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver;

import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCustomItemCodeViewModel_Factory implements Factory<InputCustomItemCodeViewModel> {
  private final Provider<UsRoomsRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  public InputCustomItemCodeViewModel_Factory(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
  }

  @Override
  public InputCustomItemCodeViewModel get() {
    // The providers are read left to right on every call, so each call gets a new view model built
    // from whatever each provider yields at that moment. The argument order must stay in line with
    // newInstance and the view model constructor.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get(), customServerRepoProvider.get(), itemInfo2ModelMapperProvider.get());
  }

  public static InputCustomItemCodeViewModel_Factory create(Provider<UsRoomsRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    return new InputCustomItemCodeViewModel_Factory(repoProvider, enterRoomRepoProvider, customServerRepoProvider, itemInfo2ModelMapperProvider);
  }

  public static InputCustomItemCodeViewModel newInstance(UsRoomsRepo repo,
      EnterRoomRepo enterRoomRepo, CustomServerRepo customServerRepo,
      ItemInfo2ModelMapper itemInfo2ModelMapper) {
    return new InputCustomItemCodeViewModel(repo, enterRoomRepo, customServerRepo, itemInfo2ModelMapper);
  }
}
