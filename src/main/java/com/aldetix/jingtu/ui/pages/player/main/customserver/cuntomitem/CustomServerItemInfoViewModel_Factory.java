/*
 * Builds CustomServerItemInfoViewModel instances in two steps. The constructor receives the role
 * item, IM message and custom server repositories, and the GameInfoLocalStorage is set afterwards
 * through BaseItemInfoViewModel's injector. The four providers are stored at construction, and
 * each get call draws one value from each. newInstance covers only the constructor step.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomServerItemInfoViewModel_Factory implements Factory<CustomServerItemInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  /**
   * Not a constructor argument; this provider is read only after construction, for field
   * injection.
   */
  private final Provider<GameInfoLocalStorage> localProvider;

  public CustomServerItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CustomServerItemInfoViewModel get() {
    // Construction has to come first because the field injection needs an existing instance.
    // Without the next step the view model's local storage stays unset.
    CustomServerItemInfoViewModel instance = newInstance(repoProvider.get(), sendIMRepoProvider.get(), customServerRepoProvider.get());
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static CustomServerItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new CustomServerItemInfoViewModel_Factory(repoProvider, sendIMRepoProvider, customServerRepoProvider, localProvider);
  }

  /**
   * Code calling this directly must set the local storage itself, for example through
   * CustomServerItemInfoViewModel_MembersInjector.
   */
  public static CustomServerItemInfoViewModel newInstance(RoleItemRepo repo,
      SendIMMessageRepo sendIMRepo, CustomServerRepo customServerRepo) {
    return new CustomServerItemInfoViewModel(repo, sendIMRepo, customServerRepo);
  }
}
