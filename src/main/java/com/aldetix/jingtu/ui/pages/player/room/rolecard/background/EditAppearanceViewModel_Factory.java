/*
 * Creates an EditAppearanceViewModel from a RoleBackgroundRepo that is pulled from the provider on
 * each get call. The static create and newInstance methods repeat this construction without a
 * factory instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAppearanceViewModel_Factory implements Factory<EditAppearanceViewModel> {
  private final Provider<RoleBackgroundRepo> repoProvider;

  public EditAppearanceViewModel_Factory(Provider<RoleBackgroundRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditAppearanceViewModel get() {
    // A new view model is returned each time, and repo sharing between view models depends on the
    // provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static EditAppearanceViewModel_Factory create(Provider<RoleBackgroundRepo> repoProvider) {
    return new EditAppearanceViewModel_Factory(repoProvider);
  }

  public static EditAppearanceViewModel newInstance(RoleBackgroundRepo repo) {
    return new EditAppearanceViewModel(repo);
  }
}
