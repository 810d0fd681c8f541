/*
 * Builds GmModItemInfoViewModel instances for Dagger. get() takes a GmItemRepo and a
 * SendIMMessageRepo from their providers and passes them to the constructor. It then sets the
 * GameInfoLocalStorage dependency through the base item-info view model's injector. Each call asks
 * every provider again, so sharing between instances follows the providers' scopes.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmModItemInfoViewModel_Factory implements Factory<GmModItemInfoViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmModItemInfoViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmModItemInfoViewModel get() {
    GmModItemInfoViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // This runs only after construction has finished, so the constructor cannot use the local
    // storage.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmModItemInfoViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmModItemInfoViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  /**
   * Constructs the view model from the two repositories only; the local storage is left for the
   * caller to inject.
   */
  public static GmModItemInfoViewModel newInstance(GmItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new GmModItemInfoViewModel(repo, sendIMRepo);
  }
}
