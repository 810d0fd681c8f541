/*
 * Builds ServerSelectionViewModel instances for Dagger, each from a UserInfoRepo taken from the
 * held provider when get() is called.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerSelectionViewModel_Factory implements Factory<ServerSelectionViewModel> {
  /**
   * This provider is queried on every get() call, so whether view models share a repo depends on
   * the binding behind it.
   */
  private final Provider<UserInfoRepo> repoProvider;

  public ServerSelectionViewModel_Factory(Provider<UserInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServerSelectionViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ServerSelectionViewModel_Factory create(Provider<UserInfoRepo> repoProvider) {
    return new ServerSelectionViewModel_Factory(repoProvider);
  }

  /**
   * Skips the provider and constructs the view model from a repo the caller already holds.
   */
  public static ServerSelectionViewModel newInstance(UserInfoRepo repo) {
    return new ServerSelectionViewModel(repo);
  }
}
