/*
 * Builds InviteCodeCopyViewModel instances for dependency injection. get() takes an InviteCodeRepo
 * from the stored provider on every call and passes it to newInstance, so repeated calls return
 * separate view models.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy;

import com.aldetix.jingtu.data.repo.InviteCodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodeCopyViewModel_Factory implements Factory<InviteCodeCopyViewModel> {
  private final Provider<InviteCodeRepo> repoProvider;

  public InviteCodeCopyViewModel_Factory(Provider<InviteCodeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InviteCodeCopyViewModel get() {
    // The repo is resolved at call time, not when the factory is constructed.
    return newInstance(repoProvider.get());
  }

  public static InviteCodeCopyViewModel_Factory create(Provider<InviteCodeRepo> repoProvider) {
    return new InviteCodeCopyViewModel_Factory(repoProvider);
  }

  public static InviteCodeCopyViewModel newInstance(InviteCodeRepo repo) {
    return new InviteCodeCopyViewModel(repo);
  }
}
