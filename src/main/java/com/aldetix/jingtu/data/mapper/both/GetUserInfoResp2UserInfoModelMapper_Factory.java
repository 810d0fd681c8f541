/*
 * Dagger Factory for GetUserInfoResp2UserInfoModelMapper, whose constructor takes no arguments.
 */
package com.aldetix.jingtu.data.mapper.both;

import dagger.internal.Factory;

public final class GetUserInfoResp2UserInfoModelMapper_Factory implements Factory<GetUserInfoResp2UserInfoModelMapper> {
  @Override
  public GetUserInfoResp2UserInfoModelMapper get() {
    return newInstance();
  }

  public static GetUserInfoResp2UserInfoModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserInfoResp2UserInfoModelMapper newInstance() {
    return new GetUserInfoResp2UserInfoModelMapper();
  }

  private static final class InstanceHolder {
    private static final GetUserInfoResp2UserInfoModelMapper_Factory INSTANCE = new GetUserInfoResp2UserInfoModelMapper_Factory();
  }
}
