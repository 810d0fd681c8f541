/*
 * Builds ShieldUsersViewModel instances for Dagger. Each get() fetches a ShieldRepo from the
 * provider and passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist;

import com.aldetix.jingtu.data.repo.ShieldRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShieldUsersViewModel_Factory implements Factory<ShieldUsersViewModel> {
  private final Provider<ShieldRepo> repoProvider;

  public ShieldUsersViewModel_Factory(Provider<ShieldRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShieldUsersViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ShieldUsersViewModel_Factory create(Provider<ShieldRepo> repoProvider) {
    return new ShieldUsersViewModel_Factory(repoProvider);
  }

  /**
   * Static path that skips the provider and takes a repo the caller has already built.
   */
  public static ShieldUsersViewModel newInstance(ShieldRepo repo) {
    return new ShieldUsersViewModel(repo);
  }
}
