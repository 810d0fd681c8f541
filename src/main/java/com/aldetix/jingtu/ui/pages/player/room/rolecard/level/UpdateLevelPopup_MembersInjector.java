/*
 * Fills the local field of an UpdateLevelPopup with a GameInfoLocalStorage. injectMembers pulls a
 * value from the stored provider and hands it to the static injectLocal, which can also be called
 * directly with a storage already in hand.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLevelPopup_MembersInjector implements MembersInjector<UpdateLevelPopup> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UpdateLevelPopup_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UpdateLevelPopup> create(Provider<GameInfoLocalStorage> localProvider) {
    return new UpdateLevelPopup_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UpdateLevelPopup instance) {
    // The provider is asked again on every call, so whether popups share one storage depends on
    // the provider's scope.
    injectLocal(instance, localProvider.get());
  }

  /**
   * Writes the field directly, so local must stay visible to this package.
   */
  public static void injectLocal(UpdateLevelPopup instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
