package com.aldetix.jingtu.data.local;

import dagger.internal.Factory;

/**
 * Dagger Factory for IMLocalStorage, which needs no injected dependencies.
 */
public final class IMLocalStorage_Factory implements Factory<IMLocalStorage> {
  /**
   * Delegates to newInstance, so code outside injection can call that static method directly and
   * get an equal result.
   */
  @Override
  public IMLocalStorage get() {
    return newInstance();
  }

  public static IMLocalStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMLocalStorage newInstance() {
    return new IMLocalStorage();
  }

  private static final class InstanceHolder {
    private static final IMLocalStorage_Factory INSTANCE = new IMLocalStorage_Factory();
  }
}
