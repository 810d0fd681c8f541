/*
 * Dagger Factory for GmInfoStorage: the factory itself is a lazily built singleton, but get caches
 * nothing, so each call returns a new GmInfoStorage.
 */
package com.aldetix.jingtu.data.local;

import dagger.internal.Factory;

public final class GmInfoStorage_Factory implements Factory<GmInfoStorage> {
  @Override
  public GmInfoStorage get() {
    return newInstance();
  }

  public static GmInfoStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmInfoStorage newInstance() {
    return new GmInfoStorage();
  }

  private static final class InstanceHolder {
    private static final GmInfoStorage_Factory INSTANCE = new GmInfoStorage_Factory();
  }
}
