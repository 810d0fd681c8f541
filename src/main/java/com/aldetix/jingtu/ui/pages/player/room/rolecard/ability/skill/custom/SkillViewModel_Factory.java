/*
 * Builds SkillViewModel for Dagger. On each get it pulls RoleAbilityRepo and SendIMMessageRepo
 * from their Providers and passes them to newInstance. Every get returns a separate view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillViewModel_Factory implements Factory<SkillViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public SkillViewModel_Factory(Provider<RoleAbilityRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public SkillViewModel get() {
    // Resolving at call time leaves sharing of the repos to the providers' scopes.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  public static SkillViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new SkillViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  public static SkillViewModel newInstance(RoleAbilityRepo repo, SendIMMessageRepo sendIMRepo) {
    // The static entry point lets callers construct the view model directly with repos they
    // already hold, bypassing the providers.
    return new SkillViewModel(repo, sendIMRepo);
  }
}
