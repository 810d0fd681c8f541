/*
 * Builds ItemMyViewModel instances for Dagger, combining a RoleItemRepo and an
 * ItemInfo2ModelMapper taken from two providers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem;

import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMyViewModel_Factory implements Factory<ItemMyViewModel> {
  private final Provider<RoleItemRepo> listRepoProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  public ItemMyViewModel_Factory(Provider<RoleItemRepo> listRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    this.listRepoProvider = listRepoProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
  }

  @Override
  public ItemMyViewModel get() {
    // Every call queries both providers afresh, the repo first and the mapper second, matching the
    // order of the constructor parameters.
    return newInstance(listRepoProvider.get(), itemInfo2ModelMapperProvider.get());
  }

  /**
   * Stores the providers only, so no dependency is resolved until get is called.
   */
  public static ItemMyViewModel_Factory create(Provider<RoleItemRepo> listRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    return new ItemMyViewModel_Factory(listRepoProvider, itemInfo2ModelMapperProvider);
  }

  /**
   * Builds the view model directly from objects the caller already has, bypassing the providers.
   */
  public static ItemMyViewModel newInstance(RoleItemRepo listRepo,
      ItemInfo2ModelMapper itemInfo2ModelMapper) {
    return new ItemMyViewModel(listRepo, itemInfo2ModelMapper);
  }
}
