/*
 * Creates GmItemInfoCheckRoleViewModel instances for Dagger in two stages. First it constructs the
 * view model with a GmCheckRoleRepo and a GmItemRepo. Then it fills the GameInfoLocalStorage field
 * through BaseItemInfoViewModel_MembersInjector. All three providers are stored at construction
 * and resolved again on each get. Calling newInstance on its own skips the second stage, so that
 * view model has no local storage set until injectLocal runs.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemInfoCheckRoleViewModel_Factory implements Factory<GmItemInfoCheckRoleViewModel> {
  private final Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider;

  private final Provider<GmItemRepo> itemRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmItemInfoCheckRoleViewModel_Factory(Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider,
      Provider<GmItemRepo> itemRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    this.gmCheckRoleRepoProvider = gmCheckRoleRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmItemInfoCheckRoleViewModel get() {
    GmItemInfoCheckRoleViewModel instance = newInstance(gmCheckRoleRepoProvider.get(), itemRepoProvider.get());
    // This must run after construction because the local storage is set through the base class's
    // members injector and is not a constructor parameter.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmItemInfoCheckRoleViewModel_Factory create(
      Provider<GmCheckRoleRepo> gmCheckRoleRepoProvider, Provider<GmItemRepo> itemRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmItemInfoCheckRoleViewModel_Factory(gmCheckRoleRepoProvider, itemRepoProvider, localProvider);
  }

  public static GmItemInfoCheckRoleViewModel newInstance(GmCheckRoleRepo gmCheckRoleRepo,
      GmItemRepo itemRepo) {
    return new GmItemInfoCheckRoleViewModel(gmCheckRoleRepo, itemRepo);
  }
}
