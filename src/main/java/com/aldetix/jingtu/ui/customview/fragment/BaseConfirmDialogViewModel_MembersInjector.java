/*
 * Dagger members injector for BaseConfirmDialogViewModel. It fills only the GameInfoLocalStorage
 * field, delegating to BaseItemInfoViewModel_MembersInjector.injectLocal with a value fetched from
 * the provider on each injectMembers call. The view-model factory performs the same step right
 * after construction.
 */
package com.aldetix.jingtu.ui.customview.fragment;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseConfirmDialogViewModel_MembersInjector implements MembersInjector<BaseConfirmDialogViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public BaseConfirmDialogViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<BaseConfirmDialogViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new BaseConfirmDialogViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(BaseConfirmDialogViewModel instance) {
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
