/*
 * Fills the injected members of an already built CustomServerItemInfoViewModel. Each injectMembers
 * call takes a GameInfoLocalStorage from the stored provider and hands it to
 * BaseItemInfoViewModel's injector, which sets the local field.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomServerItemInfoViewModel_MembersInjector implements MembersInjector<CustomServerItemInfoViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public CustomServerItemInfoViewModel_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<CustomServerItemInfoViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new CustomServerItemInfoViewModel_MembersInjector(localProvider);
  }

  /**
   * Only the inherited local member is set here. The repositories must already have been passed
   * through the constructor.
   */
  @Override
  public void injectMembers(CustomServerItemInfoViewModel instance) {
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
  }
}
