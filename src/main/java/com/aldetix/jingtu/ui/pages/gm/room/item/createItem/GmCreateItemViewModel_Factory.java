/*
 * Builds GmCreateItemViewModel for Dagger in two steps: the constructor receives a GmItemRepo and
 * a RoleItemRepo, then the GameInfoLocalStorage is set through
 * BaseCreateItemViewModel_MembersInjector.injectLocal. Each get call resolves all three providers
 * again.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCreateItemViewModel_Factory implements Factory<GmCreateItemViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<RoleItemRepo> usRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmCreateItemViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<RoleItemRepo> usRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.usRepoProvider = usRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmCreateItemViewModel get() {
    GmCreateItemViewModel instance = newInstance(repoProvider.get(), usRepoProvider.get());
    // The local storage is set only after construction, so the constructor cannot rely on it; a
    // view model made by calling newInstance directly lacks it until injectLocal is called on it.
    BaseCreateItemViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmCreateItemViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<RoleItemRepo> usRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new GmCreateItemViewModel_Factory(repoProvider, usRepoProvider, localProvider);
  }

  public static GmCreateItemViewModel newInstance(GmItemRepo repo, RoleItemRepo usRepo) {
    return new GmCreateItemViewModel(repo, usRepo);
  }
}
