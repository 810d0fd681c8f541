/*
 * Builds OfficialSkillViewModel objects from four repository providers. On each get call it asks
 * every provider for a value and passes those values straight to the view model constructor. The
 * static create and newInstance methods build the factory or the view model without needing an
 * existing factory instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialSkillViewModel_Factory implements Factory<OfficialSkillViewModel> {
  private final Provider<RoleAbilityRepo> repoProvider;

  private final Provider<RoleItemRepo> listRepoProvider;

  /**
   * This field has the same type as repoProvider, so the compiler cannot catch the two being
   * swapped. The argument order in the constructor, create and newInstance must follow the view
   * model's parameter order.
   */
  private final Provider<RoleAbilityRepo> abilityReopProvider;

  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  public OfficialSkillViewModel_Factory(Provider<RoleAbilityRepo> repoProvider,
      Provider<RoleItemRepo> listRepoProvider, Provider<RoleAbilityRepo> abilityReopProvider,
      Provider<RoleInfoRepo> roleInfoRepoProvider) {
    this.repoProvider = repoProvider;
    this.listRepoProvider = listRepoProvider;
    this.abilityReopProvider = abilityReopProvider;
    this.roleInfoRepoProvider = roleInfoRepoProvider;
  }

  @Override
  public OfficialSkillViewModel get() {
    // Nothing is cached here, so each call builds a new view model. Whether repo and abilityReop
    // end up as the same object depends on how their providers are scoped.
    return newInstance(repoProvider.get(), listRepoProvider.get(), abilityReopProvider.get(), roleInfoRepoProvider.get());
  }

  public static OfficialSkillViewModel_Factory create(Provider<RoleAbilityRepo> repoProvider,
      Provider<RoleItemRepo> listRepoProvider, Provider<RoleAbilityRepo> abilityReopProvider,
      Provider<RoleInfoRepo> roleInfoRepoProvider) {
    return new OfficialSkillViewModel_Factory(repoProvider, listRepoProvider, abilityReopProvider, roleInfoRepoProvider);
  }

  public static OfficialSkillViewModel newInstance(RoleAbilityRepo repo,
      RoleItemRepo listRepo, RoleAbilityRepo abilityReop, RoleInfoRepo roleInfoRepo) {
    return new OfficialSkillViewModel(repo, listRepo, abilityReop, roleInfoRepo);
  }
}
