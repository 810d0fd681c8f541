/*
 * Builds an InputVercodeViewModel by taking a LoginRepo from the held provider at each get call
 * and handing it to the constructor. The static create wraps a provider in a new factory. The
 * static newInstance builds directly from a repo that is already in hand.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird;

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
public final class InputVercodeViewModel_Factory implements Factory<InputVercodeViewModel> {
  private final Provider<LoginRepo> repoProvider;

  public InputVercodeViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InputVercodeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static InputVercodeViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new InputVercodeViewModel_Factory(repoProvider);
  }

  public static InputVercodeViewModel newInstance(LoginRepo repo) {
    return new InputVercodeViewModel(repo);
  }
}
