/*
 * Builds RoleCardViewModel instances from four repositories. The constructor stores one provider
 * for each repository, and get resolves each provider and passes the results to newInstance, which
 * calls the view model constructor. create is a static alternative to the constructor and takes
 * the same argument order. Each get yields a fresh view model; whether the repositories are shared
 * depends on how the providers are scoped.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main;

import com.aldetix.jingtu.data.repo.room.NoteRepo;
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo;
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleCardViewModel_Factory implements Factory<RoleCardViewModel> {
  /**
   * Supplies the NoteRepo, which becomes the view model's first constructor argument.
   */
  private final Provider<NoteRepo> repoProvider;

  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  private final Provider<RoleItemRepo> listRepoProvider;

  private final Provider<RoleAbilityRepo> abilityReopProvider;

  public RoleCardViewModel_Factory(Provider<NoteRepo> repoProvider,
                                   Provider<RoleInfoRepo> roleInfoRepoProvider,
                                   Provider<RoleItemRepo> listRepoProvider,
                                   Provider<RoleAbilityRepo> abilityReopProvider) {
    this.repoProvider = repoProvider;
    this.roleInfoRepoProvider = roleInfoRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.abilityReopProvider = abilityReopProvider;
  }

  @Override
  public RoleCardViewModel get() {
    // Arguments follow the constructor order, and each has a distinct repository type, so a
    // swapped pair would fail to compile.
    return newInstance(repoProvider.get(), roleInfoRepoProvider.get(), listRepoProvider.get(), abilityReopProvider.get());
  }

  public static RoleCardViewModel_Factory create(Provider<NoteRepo> repoProvider,
                                                 Provider<RoleInfoRepo> roleInfoRepoProvider,
                                                 Provider<RoleItemRepo> listRepoProvider,
                                                 Provider<RoleAbilityRepo> abilityReopProvider) {
    return new RoleCardViewModel_Factory(repoProvider, roleInfoRepoProvider, listRepoProvider, abilityReopProvider);
  }

  /**
   * Lets callers build the view model with repositories they already hold, bypassing the
   * providers.
   */
  public static RoleCardViewModel newInstance(NoteRepo repo, RoleInfoRepo roleInfoRepo,
                                              RoleItemRepo listRepo, RoleAbilityRepo abilityReop) {
    return new RoleCardViewModel(repo, roleInfoRepo, listRepo, abilityReop);
  }
}
