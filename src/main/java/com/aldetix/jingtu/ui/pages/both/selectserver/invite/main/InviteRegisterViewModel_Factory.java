/*
 * Builds InviteRegisterViewModel instances for dependency injection. get() takes an InviteCodeRepo
 * from the stored provider on every call and passes it to newInstance, so each call returns a new
 * view model.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main;

import com.aldetix.jingtu.data.repo.InviteCodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRegisterViewModel_Factory implements Factory<InviteRegisterViewModel> {
  private final Provider<InviteCodeRepo> repoProvider;

  public InviteRegisterViewModel_Factory(Provider<InviteCodeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InviteRegisterViewModel get() {
    // The repo is resolved at call time, not when the factory is constructed.
    return newInstance(repoProvider.get());
  }

  public static InviteRegisterViewModel_Factory create(Provider<InviteCodeRepo> repoProvider) {
    return new InviteRegisterViewModel_Factory(repoProvider);
  }

  public static InviteRegisterViewModel newInstance(InviteCodeRepo repo) {
    return new InviteRegisterViewModel(repo);
  }
}
