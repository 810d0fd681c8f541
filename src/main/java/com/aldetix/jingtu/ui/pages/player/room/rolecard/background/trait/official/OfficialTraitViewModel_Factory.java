/*
 * Builds OfficialTraitViewModel instances from a RoleBackgroundRepo provider. Every get call reads
 * the provider and constructs a new view model with the repo it returns. The static newInstance
 * builds one directly from a repo without going through a provider.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialTraitViewModel_Factory implements Factory<OfficialTraitViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  public OfficialTraitViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OfficialTraitViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OfficialTraitViewModel_Factory create(Provider<RoleBackgroundRepo> repoProvider) {
    return new OfficialTraitViewModel_Factory(repoProvider);
  }

  public static OfficialTraitViewModel newInstance(RoleBackgroundRepo repo) {
    return new OfficialTraitViewModel(repo);
  }
}
