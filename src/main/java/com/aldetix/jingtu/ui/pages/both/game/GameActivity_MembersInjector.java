/*
 * Fills the imUtil and local fields of a GameActivity that already exists. The constructor, or
 * create, stores two providers. Each injectMembers call asks both providers for a new value and
 * passes each value to the static setter of the same name.
 */
package com.aldetix.jingtu.ui.pages.both.game;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<IMUtil> imUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GameActivity_MembersInjector(Provider<IMUtil> imUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.imUtilProvider = imUtilProvider;
    this.localProvider = localProvider;
  }

  public static MembersInjector<GameActivity> create(Provider<IMUtil> imUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GameActivity_MembersInjector(imUtilProvider, localProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // imUtil is set before local. Neither setter reads the other field, so the order creates no
    // dependency between them.
    injectImUtil(instance, imUtilProvider.get());
    injectLocal(instance, localProvider.get());
  }

  /**
   * The setter writes the field directly, so imUtil must not be private. Callers that already hold
   * an IMUtil can use it without a provider.
   */
  public static void injectImUtil(GameActivity instance, IMUtil imUtil) {
    instance.imUtil = imUtil;
  }

  public static void injectLocal(GameActivity instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
