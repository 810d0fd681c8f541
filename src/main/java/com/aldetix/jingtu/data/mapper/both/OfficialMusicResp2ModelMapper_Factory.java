/*
 * Dagger Factory that produces OfficialMusicResp2ModelMapper with its no-argument constructor.
 */
package com.aldetix.jingtu.data.mapper.both;

import dagger.internal.Factory;

public final class OfficialMusicResp2ModelMapper_Factory implements Factory<OfficialMusicResp2ModelMapper> {
  @Override
  public OfficialMusicResp2ModelMapper get() {
    return newInstance();
  }

  public static OfficialMusicResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that get also uses; it always constructs a new mapper.
   */
  public static OfficialMusicResp2ModelMapper newInstance() {
    return new OfficialMusicResp2ModelMapper();
  }

  private static final class InstanceHolder {
    private static final OfficialMusicResp2ModelMapper_Factory INSTANCE = new OfficialMusicResp2ModelMapper_Factory();
  }
}
