/*
 * Builds InviteCodeNavViewModel instances for dependency injection. get() takes an InviteCodeRepo
 * from the stored provider on each call and hands it to newInstance, so each call returns a new
 * view model.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite;

import com.aldetix.jingtu.data.repo.InviteCodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodeNavViewModel_Factory implements Factory<InviteCodeNavViewModel> {
  private final Provider<InviteCodeRepo> repoProvider;

  public InviteCodeNavViewModel_Factory(Provider<InviteCodeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InviteCodeNavViewModel get() {
    // The repo is resolved at call time, not when the factory is constructed.
    return newInstance(repoProvider.get());
  }

  public static InviteCodeNavViewModel_Factory create(Provider<InviteCodeRepo> repoProvider) {
    return new InviteCodeNavViewModel_Factory(repoProvider);
  }

  public static InviteCodeNavViewModel newInstance(InviteCodeRepo repo) {
    return new InviteCodeNavViewModel(repo);
  }
}
