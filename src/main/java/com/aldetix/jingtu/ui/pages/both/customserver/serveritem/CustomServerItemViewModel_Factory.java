/*
 * Creates CustomServerItemViewModel instances. Each get call resolves a CustomServerRepo from its
 * provider and passes it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

import com.aldetix.jingtu.data.repo.CustomServerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomServerItemViewModel_Factory implements Factory<CustomServerItemViewModel> {
  private final Provider<CustomServerRepo> repoProvider;

  public CustomServerItemViewModel_Factory(Provider<CustomServerRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomServerItemViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CustomServerItemViewModel_Factory create(Provider<CustomServerRepo> repoProvider) {
    return new CustomServerItemViewModel_Factory(repoProvider);
  }

  /**
   * Gives callers that already hold a repo a way to build the view model directly. The constructor
   * must keep taking exactly one CustomServerRepo.
   */
  public static CustomServerItemViewModel newInstance(CustomServerRepo repo) {
    return new CustomServerItemViewModel(repo);
  }
}
