/*
 * Builds QQViewModel instances for Dagger from a LoginRepo supplied by a Provider, with no field
 * injection afterwards.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import com.aldetix.jingtu.data.repo.LoginRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QQViewModel_Factory implements Factory<QQViewModel> {
  private final Provider<LoginRepo> repoProvider;

  public QQViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QQViewModel get() {
    // Each call creates a new view model. Whether the repo is reused depends on the scope of its
    // binding.
    return newInstance(repoProvider.get());
  }

  public static QQViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new QQViewModel_Factory(repoProvider);
  }

  public static QQViewModel newInstance(LoginRepo repo) {
    return new QQViewModel(repo);
  }
}
