/*
 * Builds InviteCodeHistoryViewModel instances for dependency injection. get() takes an
 * InviteCodeRepo from the stored provider on each call and hands it to newInstance, so no instance
 * is cached here and each call yields a fresh view model.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history;

import com.aldetix.jingtu.data.repo.InviteCodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodeHistoryViewModel_Factory implements Factory<InviteCodeHistoryViewModel> {
  private final Provider<InviteCodeRepo> repoProvider;

  public InviteCodeHistoryViewModel_Factory(Provider<InviteCodeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InviteCodeHistoryViewModel get() {
    // The repo is resolved at call time, not when the factory is constructed.
    return newInstance(repoProvider.get());
  }

  public static InviteCodeHistoryViewModel_Factory create(Provider<InviteCodeRepo> repoProvider) {
    return new InviteCodeHistoryViewModel_Factory(repoProvider);
  }

  public static InviteCodeHistoryViewModel newInstance(InviteCodeRepo repo) {
    return new InviteCodeHistoryViewModel(repo);
  }
}
