/*
 * Builds ItemMyBagToStorageViewModel instances for Dagger: every get() call asks the provider for
 * a RoleItemRepo and hands it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMyBagToStorageViewModel_Factory implements Factory<ItemMyBagToStorageViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  public ItemMyBagToStorageViewModel_Factory(Provider<RoleItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ItemMyBagToStorageViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ItemMyBagToStorageViewModel_Factory create(Provider<RoleItemRepo> repoProvider) {
    return new ItemMyBagToStorageViewModel_Factory(repoProvider);
  }

  /**
   * Takes a ready repo instead of a provider, so code that already holds one builds the view model
   * the same way get() does.
   */
  public static ItemMyBagToStorageViewModel newInstance(RoleItemRepo repo) {
    return new ItemMyBagToStorageViewModel(repo);
  }
}
