/*
 * Builds UsStorageItemInfoViewModel instances in two steps. First it constructs the view model
 * with values from two RoleItemRepo providers. Then it sets the inherited local field through
 * BaseItemInfoViewModel_MembersInjector. Member injection has to come after construction, because
 * there is no instance to assign into until newInstance returns.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsStorageItemInfoViewModel_Factory implements Factory<UsStorageItemInfoViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  /**
   * A second provider of the same type as repoProvider. Its value goes to the constructor's second
   * argument, so the two providers must not be swapped.
   */
  private final Provider<RoleItemRepo> roleItemRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public UsStorageItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
      Provider<RoleItemRepo> roleItemRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.roleItemRepoProvider = roleItemRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UsStorageItemInfoViewModel get() {
    UsStorageItemInfoViewModel instance = newInstance(repoProvider.get(), roleItemRepoProvider.get());
    // newInstance does not set local, so a caller that builds the view model through newInstance
    // alone must inject local separately, as UsStorageItemInfoViewModel_MembersInjector does.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static UsStorageItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
      Provider<RoleItemRepo> roleItemRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new UsStorageItemInfoViewModel_Factory(repoProvider, roleItemRepoProvider, localProvider);
  }

  public static UsStorageItemInfoViewModel newInstance(RoleItemRepo repo,
      RoleItemRepo roleItemRepo) {
    return new UsStorageItemInfoViewModel(repo, roleItemRepo);
  }
}
