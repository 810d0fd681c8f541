/*
 * Dagger Factory for AILocalStorage with no dependencies: create hands out one shared factory,
 * while get and newInstance build a fresh storage object on each call.
 */
package com.aldetix.jingtu.data.local;

import dagger.internal.Factory;

public final class AILocalStorage_Factory implements Factory<AILocalStorage> {
  @Override
  public AILocalStorage get() {
    return newInstance();
  }

  public static AILocalStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AILocalStorage newInstance() {
    return new AILocalStorage();
  }

  private static final class InstanceHolder {
    private static final AILocalStorage_Factory INSTANCE = new AILocalStorage_Factory();
  }
}
