/*
 * Builds a UsDiceViewModel by taking a RoleAbilityRepo from its provider and passing it to the
 * constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsDiceViewModel_Factory implements Factory<UsDiceViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  public UsDiceViewModel_Factory(Provider<RoleAbilityRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UsDiceViewModel get() {
    // Each call returns a new view model, and the repo is resolved at that moment rather than when
    // the factory is made.
    return newInstance(repoProvider.get());
  }

  public static UsDiceViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider) {
    return new UsDiceViewModel_Factory(repoProvider);
  }

  /**
   * Static, so code that already holds a repo can build the view model without a Provider.
   */
  public static UsDiceViewModel newInstance(RoleAbilityRepo repo) {
    return new UsDiceViewModel(repo);
  }
}
