/*
 * Dagger Factory for InviteCodeHistory2ModelMapper, which has no dependencies to supply.
 */
package com.aldetix.jingtu.data.mapper.both;

import dagger.internal.Factory;

public final class InviteCodeHistory2ModelMapper_Factory implements Factory<InviteCodeHistory2ModelMapper> {
  @Override
  public InviteCodeHistory2ModelMapper get() {
    return newInstance();
  }

  /**
   * Hands back the shared instance from InstanceHolder instead of allocating a new factory.
   */
  public static InviteCodeHistory2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteCodeHistory2ModelMapper newInstance() {
    return new InviteCodeHistory2ModelMapper();
  }

  private static final class InstanceHolder {
    private static final InviteCodeHistory2ModelMapper_Factory INSTANCE = new InviteCodeHistory2ModelMapper_Factory();
  }
}
