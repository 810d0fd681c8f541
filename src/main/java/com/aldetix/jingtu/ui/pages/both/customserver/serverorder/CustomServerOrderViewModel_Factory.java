/*
 * Creates CustomServerOrderViewModel instances. Each get call resolves a CustomServerRepo and
 * passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder;

import com.aldetix.jingtu.data.repo.CustomServerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomServerOrderViewModel_Factory implements Factory<CustomServerOrderViewModel> {
  private final Provider<CustomServerRepo> repoProvider;

  public CustomServerOrderViewModel_Factory(Provider<CustomServerRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomServerOrderViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CustomServerOrderViewModel_Factory create(Provider<CustomServerRepo> repoProvider) {
    return new CustomServerOrderViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers that already own a repo. It must track the view model
   * constructor's single CustomServerRepo parameter.
   */
  public static CustomServerOrderViewModel newInstance(CustomServerRepo repo) {
    return new CustomServerOrderViewModel(repo);
  }
}
