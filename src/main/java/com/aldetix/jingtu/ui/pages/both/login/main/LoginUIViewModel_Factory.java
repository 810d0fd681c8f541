/*
 * Builds a LoginUIViewModel by taking a LoginRepo from the held provider on each get call and
 * passing it to the constructor. The static create wraps a provider in a new factory. The static
 * newInstance builds straight from an existing repo.
 */
package com.aldetix.jingtu.ui.pages.both.login.main;

import com.aldetix.jingtu.data.repo.LoginRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginUIViewModel_Factory implements Factory<LoginUIViewModel> {
  private final Provider<LoginRepo> repoProvider;

  public LoginUIViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginUIViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static LoginUIViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new LoginUIViewModel_Factory(repoProvider);
  }

  public static LoginUIViewModel newInstance(LoginRepo repo) {
    return new LoginUIViewModel(repo);
  }
}
