/*
 * Builds a LoginViewModel from two repositories, a LoginRepo and a UserInfoRepo. Each get call
 * asks both held providers for a value and passes the pair to the constructor through newInstance.
 * The static create bundles two providers into a new factory. The static newInstance skips the
 * providers when both repos are already in hand.
 */
package com.aldetix.jingtu.ui.pages.both.login.main;

import com.aldetix.jingtu.data.repo.LoginRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepo> repoProvider;

  private final Provider<UserInfoRepo> userRepoProvider;

  public LoginViewModel_Factory(Provider<LoginRepo> repoProvider,
      Provider<UserInfoRepo> userRepoProvider) {
    this.repoProvider = repoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Order matters here: the LoginRepo comes first and the UserInfoRepo second, the same order
    // the constructor takes them.
    return newInstance(repoProvider.get(), userRepoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepo> repoProvider,
      Provider<UserInfoRepo> userRepoProvider) {
    return new LoginViewModel_Factory(repoProvider, userRepoProvider);
  }

  public static LoginViewModel newInstance(LoginRepo repo, UserInfoRepo userRepo) {
    return new LoginViewModel(repo, userRepo);
  }
}
