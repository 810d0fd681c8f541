/*
 * Builds CustomSkillViewModel for Dagger from two dependencies, RoleAbilityRepo and
 * SendIMMessageRepo. Each is pulled from its Provider whenever get is called, and newInstance then
 * passes both to the constructor. Every get therefore returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomSkillViewModel_Factory implements Factory<CustomSkillViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public CustomSkillViewModel_Factory(Provider<RoleAbilityRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.repoProvider = repoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  @Override
  public CustomSkillViewModel get() {
    // Both repos are resolved at call time, so the providers' scopes decide whether separate view
    // models share repo instances.
    return newInstance(repoProvider.get(), sendIMRepoProvider.get());
  }

  public static CustomSkillViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new CustomSkillViewModel_Factory(repoProvider, sendIMRepoProvider);
  }

  public static CustomSkillViewModel newInstance(RoleAbilityRepo repo,
      SendIMMessageRepo sendIMRepo) {
    return new CustomSkillViewModel(repo, sendIMRepo);
  }
}
