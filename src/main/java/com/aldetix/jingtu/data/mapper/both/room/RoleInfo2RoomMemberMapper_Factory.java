/*
 * Dagger Factory for RoleInfo2RoomMemberMapper, the type that
 * GameInfoResp2GameInfoModelMapper_Factory takes through one of its providers.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import dagger.internal.Factory;

public final class RoleInfo2RoomMemberMapper_Factory implements Factory<RoleInfo2RoomMemberMapper> {
  @Override
  public RoleInfo2RoomMemberMapper get() {
    return newInstance();
  }

  public static RoleInfo2RoomMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleInfo2RoomMemberMapper newInstance() {
    return new RoleInfo2RoomMemberMapper();
  }

  private static final class InstanceHolder {
    private static final RoleInfo2RoomMemberMapper_Factory INSTANCE = new RoleInfo2RoomMemberMapper_Factory();
  }
}
