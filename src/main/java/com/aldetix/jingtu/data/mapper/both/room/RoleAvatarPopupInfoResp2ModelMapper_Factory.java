/*
 * Dagger Factory for RoleAvatarPopupInfoResp2ModelMapper, whose mapper needs no injected
 * dependencies.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import dagger.internal.Factory;

public final class RoleAvatarPopupInfoResp2ModelMapper_Factory implements Factory<RoleAvatarPopupInfoResp2ModelMapper> {
  @Override
  public RoleAvatarPopupInfoResp2ModelMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory from InstanceHolder; the factory has no fields, so that
   * sharing carries no state between callers.
   */
  public static RoleAvatarPopupInfoResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleAvatarPopupInfoResp2ModelMapper newInstance() {
    return new RoleAvatarPopupInfoResp2ModelMapper();
  }

  private static final class InstanceHolder {
    private static final RoleAvatarPopupInfoResp2ModelMapper_Factory INSTANCE = new RoleAvatarPopupInfoResp2ModelMapper_Factory();
  }
}
