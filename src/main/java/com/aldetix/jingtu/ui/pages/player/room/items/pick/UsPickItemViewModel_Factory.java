/*
 * Builds UsPickItemViewModel instances for Dagger from a single RoleItemRepo provider.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsPickItemViewModel_Factory implements Factory<UsPickItemViewModel> {
  private final Provider<RoleItemRepo> repoProvider;

  public UsPickItemViewModel_Factory(Provider<RoleItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UsPickItemViewModel get() {
    // The provider is queried on every call, so whether the repo is shared depends on that
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static UsPickItemViewModel_Factory create(Provider<RoleItemRepo> repoProvider) {
    return new UsPickItemViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model directly from a repo the caller already holds.
   */
  public static UsPickItemViewModel newInstance(RoleItemRepo repo) {
    return new UsPickItemViewModel(repo);
  }
}
