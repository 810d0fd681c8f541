/*
 * Builds UsMagicItemViewModel instances from three providers. get() constructs the view model with
 * a RoleItemRepo and a SendIMMessageRepo, then hands it a GameInfoLocalStorage through
 * BaseItemInfoViewModel_MembersInjector.injectLocal, so the storage is set only after the
 * constructor has returned. create() wraps the providers in a factory, and newInstance() builds a
 * view model directly from plain values.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsMagicItemViewModel_Factory implements Factory<UsMagicItemViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsMagicItemViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsMagicItemViewModel get() {
    // Each call creates a new view model and asks both providers again, so whether the repos are
    // shared depends on how those providers are scoped.
    UsMagicItemViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // The constructor runs before this storage is supplied, so nothing in it can use the local
    // value yet.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsMagicItemViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsMagicItemViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  public static UsMagicItemViewModel newInstance(RoleItemRepo repo, SendIMMessageRepo sendIMRepo) {
    return new UsMagicItemViewModel(repo, sendIMRepo);
  }
}
