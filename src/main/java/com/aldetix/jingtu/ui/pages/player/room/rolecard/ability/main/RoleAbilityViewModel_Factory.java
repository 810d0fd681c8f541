/*
 * Builds RoleAbilityViewModel for Dagger by asking a Provider for RoleAbilityRepo whenever get is
 * called, so each call constructs a fresh view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleAbilityViewModel_Factory implements Factory<RoleAbilityViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  public RoleAbilityViewModel_Factory(Provider<RoleAbilityRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RoleAbilityViewModel get() {
    // The repo is resolved at call time, not at factory construction, so the provider's scope
    // controls whether view models share one repo.
    return newInstance(repoProvider.get());
  }

  public static RoleAbilityViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider) {
    return new RoleAbilityViewModel_Factory(repoProvider);
  }

  public static RoleAbilityViewModel newInstance(RoleAbilityRepo repo) {
    return new RoleAbilityViewModel(repo);
  }
}
