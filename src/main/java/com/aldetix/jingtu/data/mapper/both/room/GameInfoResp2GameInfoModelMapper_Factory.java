/*
 * Dagger Factory that assembles GameInfoResp2GameInfoModelMapper from three other mappers: a
 * PfcResp2PfcModelMapper, a SkillResp2SkillModelMapper and a RoleInfo2RoomMemberMapper. Each
 * dependency comes from its own Provider and is fetched only when get runs, so building the
 * factory does not build any mapper. RoleInfo2RoomMemberMapper is in this same package, and its
 * own factory appears below.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import com.aldetix.jingtu.data.mapper.us.rolecard.PfcResp2PfcModelMapper;
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoResp2GameInfoModelMapper_Factory implements Factory<GameInfoResp2GameInfoModelMapper> {
  /**
   * The three providers are stored in the same order as the mapper constructor's parameters: pfc,
   * skill, then room member.
   */
  private final Provider<PfcResp2PfcModelMapper> pfcMapperProvider;

  private final Provider<SkillResp2SkillModelMapper> skillMapperProvider;

  private final Provider<RoleInfo2RoomMemberMapper> roomMemberMapperProvider;

  public GameInfoResp2GameInfoModelMapper_Factory(
      Provider<PfcResp2PfcModelMapper> pfcMapperProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider,
      Provider<RoleInfo2RoomMemberMapper> roomMemberMapperProvider) {
    this.pfcMapperProvider = pfcMapperProvider;
    this.skillMapperProvider = skillMapperProvider;
    this.roomMemberMapperProvider = roomMemberMapperProvider;
  }

  /**
   * Pulls one value from each provider on every call and passes them in constructor order; if
   * those parameter types ever match, swapping two arguments here would still compile but would
   * wire the wrong mapper.
   */
  @Override
  public GameInfoResp2GameInfoModelMapper get() {
    return newInstance(pfcMapperProvider.get(), skillMapperProvider.get(), roomMemberMapperProvider.get());
  }

  /**
   * Returns a new factory per call, since this factory holds providers rather than being stateless
   * like the no-argument factories.
   */
  public static GameInfoResp2GameInfoModelMapper_Factory create(
      Provider<PfcResp2PfcModelMapper> pfcMapperProvider,
      Provider<SkillResp2SkillModelMapper> skillMapperProvider,
      Provider<RoleInfo2RoomMemberMapper> roomMemberMapperProvider) {
    return new GameInfoResp2GameInfoModelMapper_Factory(pfcMapperProvider, skillMapperProvider, roomMemberMapperProvider);
  }

  /**
   * Lets callers that already have the three mappers build the composite directly, without any
   * Provider.
   */
  public static GameInfoResp2GameInfoModelMapper newInstance(PfcResp2PfcModelMapper pfcMapper,
      SkillResp2SkillModelMapper skillMapper, RoleInfo2RoomMemberMapper roomMemberMapper) {
    return new GameInfoResp2GameInfoModelMapper(pfcMapper, skillMapper, roomMemberMapper);
  }
}
