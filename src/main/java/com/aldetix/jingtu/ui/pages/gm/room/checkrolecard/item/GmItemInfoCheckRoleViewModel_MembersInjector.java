/*
 * Performs field injection on an existing GmItemInfoCheckRoleViewModel, setting only its
 * GameInfoLocalStorage. On each injectMembers call it resolves its one provider and passes the
 * value to BaseItemInfoViewModel_MembersInjector.injectLocal. This is the same step the view
 * model's factory runs right after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmItemInfoCheckRoleViewModel_MembersInjector implements MembersInjector<GmItemInfoCheckRoleViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmItemInfoCheckRoleViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmItemInfoCheckRoleViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmItemInfoCheckRoleViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmItemInfoCheckRoleViewModel instance) {
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
