/*
 * Dagger Factory that builds ToFeedbackGamesResp2ModelMapper through its no-argument constructor.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import dagger.internal.Factory;

public final class ToFeedbackGamesResp2ModelMapper_Factory implements Factory<ToFeedbackGamesResp2ModelMapper> {
  @Override
  public ToFeedbackGamesResp2ModelMapper get() {
    return newInstance();
  }

  /**
   * Reuses one factory held in InstanceHolder; the object returned by get, however, is new on
   * every call.
   */
  public static ToFeedbackGamesResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToFeedbackGamesResp2ModelMapper newInstance() {
    return new ToFeedbackGamesResp2ModelMapper();
  }

  private static final class InstanceHolder {
    private static final ToFeedbackGamesResp2ModelMapper_Factory INSTANCE = new ToFeedbackGamesResp2ModelMapper_Factory();
  }
}
