/*
 * Builds EditExperienceViewModel instances for Dagger: get resolves a RoleBackgroundRepo from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditExperienceViewModel_Factory implements Factory<EditExperienceViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  public EditExperienceViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditExperienceViewModel get() {
    // Yields a new view model on every call; this factory caches nothing.
    return newInstance(repoProvider.get());
  }

  public static EditExperienceViewModel_Factory create(
      Provider<RoleBackgroundRepo> repoProvider) {
    return new EditExperienceViewModel_Factory(repoProvider);
  }

  /**
   * Lets code construct the view model with a repository it already has, skipping the provider.
   */
  public static EditExperienceViewModel newInstance(RoleBackgroundRepo repo) {
    return new EditExperienceViewModel(repo);
  }
}
