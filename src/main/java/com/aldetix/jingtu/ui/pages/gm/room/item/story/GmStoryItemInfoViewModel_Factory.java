/*
 * Builds GmStoryItemInfoViewModel objects in two stages. newInstance constructs the object with a
 * GmItemRepo and a SendIMMessageRepo. get then sets the inherited local field, a
 * GameInfoLocalStorage, through BaseItemInfoViewModel_MembersInjector.injectLocal. Providers are
 * queried once per get, in the order repo, SendIMMessageRepo, local storage. The IMUtil used by
 * the shop variant is replaced here by SendIMMessageRepo.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmStoryItemInfoViewModel_Factory implements Factory<GmStoryItemInfoViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmStoryItemInfoViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmStoryItemInfoViewModel get() {
    GmStoryItemInfoViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // This runs after the constructor, so local is not yet available inside
    // GmStoryItemInfoViewModel's constructor; it is assigned before the instance is returned.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmStoryItemInfoViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmStoryItemInfoViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  /**
   * newInstance covers constructor arguments only; it does not set local, and only get adds it.
   */
  public static GmStoryItemInfoViewModel newInstance(GmItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new GmStoryItemInfoViewModel(repo, sendIMRepo);
  }
}
