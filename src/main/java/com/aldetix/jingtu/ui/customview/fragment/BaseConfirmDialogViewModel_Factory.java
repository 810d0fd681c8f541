/*
 * Dagger factory for BaseConfirmDialogViewModel that combines constructor and field injection. The
 * LevelRepo provider feeds the constructor through newInstance. The GameInfoLocalStorage provider
 * feeds a field that is set afterwards through BaseItemInfoViewModel_MembersInjector.injectLocal.
 * Each get() builds a new view model and fetches both dependencies again.
 */
package com.aldetix.jingtu.ui.customview.fragment;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.LevelRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseConfirmDialogViewModel_Factory implements Factory<BaseConfirmDialogViewModel> {
  private final Provider<LevelRepo> levelRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseConfirmDialogViewModel_Factory(Provider<LevelRepo> levelRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.levelRepoProvider = levelRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public BaseConfirmDialogViewModel get() {
    BaseConfirmDialogViewModel instance = newInstance(levelRepoProvider.get());
    // Field injection has to follow construction, and calling newInstance alone returns a view
    // model whose local storage has not been set.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static BaseConfirmDialogViewModel_Factory create(Provider<LevelRepo> levelRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseConfirmDialogViewModel_Factory(levelRepoProvider, localProvider);
  }

  public static BaseConfirmDialogViewModel newInstance(LevelRepo levelRepo) {
    return new BaseConfirmDialogViewModel(levelRepo);
  }
}
