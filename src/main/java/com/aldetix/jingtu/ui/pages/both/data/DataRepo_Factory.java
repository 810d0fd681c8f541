/*
 * Builds DataRepo instances for the Dagger graph from five providers: the TrpgApi, two local
 * storages and two mappers. get pulls one value from each provider in constructor order and passes
 * them to newInstance, which calls the DataRepo constructor. create only wraps the providers.
 * Whether each dependency is fresh or shared depends on how its provider is scoped, not on this
 * factory.
 */
package com.aldetix.jingtu.ui.pages.both.data;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.local.GmInfoStorage;
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<TrpgApi> apiProvider;

  // Supplies the GmInfoStorage passed as DataRepo's second argument; the GameInfoLocalStorage
  // provider below is a separate dependency passed third.
  private final Provider<GmInfoStorage> localProvider;

  private final Provider<GameInfoLocalStorage> gameLocalProvider;

  private final Provider<SkillResp2SkillModelMapper> skillMapperProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  public DataRepo_Factory(Provider<TrpgApi> apiProvider, Provider<GmInfoStorage> localProvider,
      Provider<GameInfoLocalStorage> gameLocalProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.gameLocalProvider = gameLocalProvider;
    this.skillMapperProvider = skillMapperProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
  }

  @Override
  public DataRepo get() {
    // Every provider is read anew and a new DataRepo is constructed on each call; nothing is
    // cached here.
    return newInstance(apiProvider.get(), localProvider.get(), gameLocalProvider.get(), skillMapperProvider.get(), itemInfo2ModelMapperProvider.get());
  }

  public static DataRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GmInfoStorage> localProvider, Provider<GameInfoLocalStorage> gameLocalProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    return new DataRepo_Factory(apiProvider, localProvider, gameLocalProvider, skillMapperProvider, itemInfo2ModelMapperProvider);
  }

  // Builds a DataRepo straight from ready objects, bypassing the providers.
  public static DataRepo newInstance(TrpgApi api, GmInfoStorage local,
      GameInfoLocalStorage gameLocal, SkillResp2SkillModelMapper skillMapper,
      ItemInfo2ModelMapper itemInfo2ModelMapper) {
    return new DataRepo(api, local, gameLocal, skillMapper, itemInfo2ModelMapper);
  }
}
