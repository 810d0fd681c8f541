/*
 * Builds an UpdateAllPfcViewModel by taking a RoleAbilityRepo from its provider on each get call.
 * The static create and newInstance methods offer the same construction without a factory
 * instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllPfcViewModel_Factory implements Factory<UpdateAllPfcViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  public UpdateAllPfcViewModel_Factory(Provider<RoleAbilityRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateAllPfcViewModel get() {
    // Each call yields a new view model, and which repo object it receives depends on the
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static UpdateAllPfcViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider) {
    return new UpdateAllPfcViewModel_Factory(repoProvider);
  }

  public static UpdateAllPfcViewModel newInstance(RoleAbilityRepo repo) {
    return new UpdateAllPfcViewModel(repo);
  }
}
