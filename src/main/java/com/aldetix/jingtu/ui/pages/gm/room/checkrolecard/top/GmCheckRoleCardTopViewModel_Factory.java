/*
 * Builds GmCheckRoleCardTopViewModel for Dagger by passing it a RoleInfoRepo taken from a
 * provider, so each get() returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmCheckRoleCardTopViewModel_Factory implements Factory<GmCheckRoleCardTopViewModel> {
  /**
   * The provider is kept rather than a repo, so the lookup happens only when a view model is
   * built.
   */
  private final Provider<RoleInfoRepo> repoProvider;

  public GmCheckRoleCardTopViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmCheckRoleCardTopViewModel get() {
    // The provider is asked again on every call, so a new or a shared repo comes back depending on
    // how its binding is scoped.
    return newInstance(repoProvider.get());
  }

  public static GmCheckRoleCardTopViewModel_Factory create(Provider<RoleInfoRepo> repoProvider) {
    return new GmCheckRoleCardTopViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repo build the view model directly, with no provider
   * involved.
   */
  public static GmCheckRoleCardTopViewModel newInstance(RoleInfoRepo repo) {
    return new GmCheckRoleCardTopViewModel(repo);
  }
}
