/*
 * Dagger Factory for GameInfoLocalStorage, the type that TempRepo_Factory also takes through a
 * Provider.
 */
package com.aldetix.jingtu.data.local;

import dagger.internal.Factory;

public final class GameInfoLocalStorage_Factory implements Factory<GameInfoLocalStorage> {
  @Override
  public GameInfoLocalStorage get() {
    return newInstance();
  }

  public static GameInfoLocalStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameInfoLocalStorage newInstance() {
    return new GameInfoLocalStorage();
  }

  /**
   * The holder class is first loaded when create runs, so the shared factory is built lazily and
   * exactly once under Java class initialization rules.
   */
  private static final class InstanceHolder {
    private static final GameInfoLocalStorage_Factory INSTANCE = new GameInfoLocalStorage_Factory();
  }
}
