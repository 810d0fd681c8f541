package com.aldetix.jingtu.data.local;

import dagger.internal.Factory;

/**
 * Dagger Factory that builds OutGameLocalStorage with a no-argument constructor.
 */
public final class OutGameLocalStorage_Factory implements Factory<OutGameLocalStorage> {
  @Override
  public OutGameLocalStorage get() {
    return newInstance();
  }

  /**
   * Returns the same factory each time; the factory has no fields, so one instance serves all
   * callers.
   */
  public static OutGameLocalStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutGameLocalStorage newInstance() {
    return new OutGameLocalStorage();
  }

  private static final class InstanceHolder {
    private static final OutGameLocalStorage_Factory INSTANCE = new OutGameLocalStorage_Factory();
  }
}
