/*
 * Builds UsCreateItemViewModel instances for Dagger. Each get() call obtains a RoleItemRepo and a
 * SendIMMessageRepo for the constructor. It then sets a GameInfoLocalStorage on the result through
 * the base create-item view model's members injector. Each of the three providers is queried once
 * per call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsCreateItemViewModel_Factory implements Factory<UsCreateItemViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsCreateItemViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsCreateItemViewModel get() {
    // The repos are passed in constructor order, item repo first and messaging repo second;
    // swapping the providers would not compile because their types differ.
    UsCreateItemViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get());
    // Runs after construction, so the constructor cannot yet see the local storage.
    BaseCreateItemViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsCreateItemViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsCreateItemViewModel_Factory(repoProvider, sendIMRepoProvider, localProvider);
  }

  /**
   * Covers only construction; a view model built here has no local storage until it is injected
   * separately.
   */
  public static UsCreateItemViewModel newInstance(RoleItemRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new UsCreateItemViewModel(repo, sendIMRepo);
  }
}
