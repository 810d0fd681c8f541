/*
 * Creates SettingViewModel instances, each built with a UserInfoRepo fetched from the provider at
 * the moment get() is called.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserInfoRepo> repoProvider;

  public SettingViewModel_Factory(Provider<UserInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Every call constructs a new view model.
    return newInstance(repoProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<UserInfoRepo> repoProvider) {
    return new SettingViewModel_Factory(repoProvider);
  }

  /**
   * Bypasses the provider and builds the view model from a repo the caller supplies.
   */
  public static SettingViewModel newInstance(UserInfoRepo repo) {
    return new SettingViewModel(repo);
  }
}
