/*
 * Builds GmCustomItemInfoViewModel instances for Dagger in two steps. get() first pulls a
 * GmItemRepo and a SendIMMessageRepo from their providers and passes them to the constructor. It
 * then sets the GameInfoLocalStorage dependency through the base item-info view model's member
 * injector. Every get() call asks each provider again, so whether those objects are shared depends
 * only on how the providers are scoped.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCustomItemInfoViewModel_Factory implements Factory<GmCustomItemInfoViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmCustomItemInfoViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmCustomItemInfoViewModel get() {
    GmCustomItemInfoViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // The local storage is set only after the constructor has returned, so constructor code in the
    // view model must not rely on it.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmCustomItemInfoViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmCustomItemInfoViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  /**
   * Builds the view model from the two repositories only; unlike get(), this does not inject the
   * local storage.
   */
  public static GmCustomItemInfoViewModel newInstance(GmItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new GmCustomItemInfoViewModel(repo, sendIMRepo);
  }
}
