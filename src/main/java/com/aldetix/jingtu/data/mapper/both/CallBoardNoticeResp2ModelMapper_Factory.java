/*
 * Dagger Factory for CallBoardNoticeResp2ModelMapper: create shares one stateless factory
 * instance, and get builds a new mapper each time through newInstance.
 */
package com.aldetix.jingtu.data.mapper.both;

import dagger.internal.Factory;

public final class CallBoardNoticeResp2ModelMapper_Factory implements Factory<CallBoardNoticeResp2ModelMapper> {
  @Override
  public CallBoardNoticeResp2ModelMapper get() {
    return newInstance();
  }

  public static CallBoardNoticeResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallBoardNoticeResp2ModelMapper newInstance() {
    return new CallBoardNoticeResp2ModelMapper();
  }

  /**
   * Holds the single factory, which is created when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    private static final CallBoardNoticeResp2ModelMapper_Factory INSTANCE = new CallBoardNoticeResp2ModelMapper_Factory();
  }
}
