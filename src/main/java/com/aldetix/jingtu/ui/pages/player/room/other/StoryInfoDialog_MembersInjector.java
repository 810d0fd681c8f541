/*
 * Fills StoryInfoDialog's local field from a GameInfoLocalStorage provider. injectMembers resolves
 * the provider on each call and passes the value to injectLocal. injectLocal is static, so the
 * field can be assigned without a MembersInjector instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.other;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryInfoDialog_MembersInjector implements MembersInjector<StoryInfoDialog> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public StoryInfoDialog_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<StoryInfoDialog> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new StoryInfoDialog_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(StoryInfoDialog instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(StoryInfoDialog instance, GameInfoLocalStorage local) {
    // Assigns the field directly, so local must stay accessible from this package in
    // StoryInfoDialog.
    instance.local = local;
  }
}
