/*
 * Creates CraftViewModel instances for Dagger. The constructor stores seven providers; get
 * resolves each one and hands the results to newInstance, which calls the CraftViewModel
 * constructor, so every call yields a new view model with dependencies fetched at that moment.
 * create and newInstance are static entry points for code that already holds providers or ready
 * objects.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper;
import com.aldetix.jingtu.data.repo.CraftRepo;
import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CraftViewModel_Factory implements Factory<CraftViewModel> {
  /**
   * Go by the types here: roleRepoProvider supplies an EnumRepo, dateRepoProvider a DataRepo, and
   * roleLocalProvider a GameInfoLocalStorage.
   */
  private final Provider<EnumRepo> roleRepoProvider;

  private final Provider<DataRepo> dateRepoProvider;

  private final Provider<CraftRepo> craftRepoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<GameInfoLocalStorage> roleLocalProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  private final Provider<SkillResp2SkillModelMapper> skillMapperProvider;

  public CraftViewModel_Factory(Provider<EnumRepo> roleRepoProvider,
      Provider<DataRepo> dateRepoProvider, Provider<CraftRepo> craftRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<GameInfoLocalStorage> roleLocalProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider) {
    this.roleRepoProvider = roleRepoProvider;
    this.dateRepoProvider = dateRepoProvider;
    this.craftRepoProvider = craftRepoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.roleLocalProvider = roleLocalProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
    this.skillMapperProvider = skillMapperProvider;
  }

  @Override
  public CraftViewModel get() {
    // The seven arguments follow the CraftViewModel constructor order; because every type differs,
    // a misordered list fails to compile rather than mixing dependencies.
    return newInstance(roleRepoProvider.get(), dateRepoProvider.get(), craftRepoProvider.get(), enterRoomRepoProvider.get(), roleLocalProvider.get(), itemInfo2ModelMapperProvider.get(), skillMapperProvider.get());
  }

  public static CraftViewModel_Factory create(Provider<EnumRepo> roleRepoProvider,
      Provider<DataRepo> dateRepoProvider, Provider<CraftRepo> craftRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider,
      Provider<GameInfoLocalStorage> roleLocalProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new CraftViewModel_Factory(roleRepoProvider, dateRepoProvider, craftRepoProvider, enterRoomRepoProvider, roleLocalProvider, itemInfo2ModelMapperProvider, skillMapperProvider);
  }

  public static CraftViewModel newInstance(EnumRepo roleRepo, DataRepo dateRepo,
      CraftRepo craftRepo, EnterRoomRepo enterRoomRepo, GameInfoLocalStorage roleLocal,
      ItemInfo2ModelMapper itemInfo2ModelMapper, SkillResp2SkillModelMapper skillMapper) {
    // Takes ready objects, so it builds a view model without any provider involved.
    return new CraftViewModel(roleRepo, dateRepo, craftRepo, enterRoomRepo, roleLocal, itemInfo2ModelMapper, skillMapper);
  }
}
