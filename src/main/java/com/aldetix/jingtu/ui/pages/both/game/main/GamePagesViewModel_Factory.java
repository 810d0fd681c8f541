/*
 * Supplies GamePagesViewModel through its no-argument constructor. Because the factory keeps no
 * state, create returns one shared instance that is built lazily in InstanceHolder.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import dagger.internal.Factory;

public final class GamePagesViewModel_Factory implements Factory<GamePagesViewModel> {
  @Override
  public GamePagesViewModel get() {
    return newInstance();
  }

  public static GamePagesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GamePagesViewModel newInstance() {
    return new GamePagesViewModel();
  }

  private static final class InstanceHolder {
    private static final GamePagesViewModel_Factory INSTANCE = new GamePagesViewModel_Factory();
  }
}
