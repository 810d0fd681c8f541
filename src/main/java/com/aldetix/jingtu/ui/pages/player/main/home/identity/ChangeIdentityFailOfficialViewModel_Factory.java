/*
 * Builds ChangeIdentityFailOfficialViewModel instances from a UserInfoRepo provider. get takes one
 * repository from the provider on every call and hands it to newInstance, which invokes the view
 * model constructor. The static create and the public constructor both only wrap the provider.
 * newInstance can be called directly with an existing repository.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity;

import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeIdentityFailOfficialViewModel_Factory implements Factory<ChangeIdentityFailOfficialViewModel> {
  private final Provider<UserInfoRepo> repoProvider;

  public ChangeIdentityFailOfficialViewModel_Factory(Provider<UserInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeIdentityFailOfficialViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangeIdentityFailOfficialViewModel_Factory create(
      Provider<UserInfoRepo> repoProvider) {
    return new ChangeIdentityFailOfficialViewModel_Factory(repoProvider);
  }

  public static ChangeIdentityFailOfficialViewModel newInstance(UserInfoRepo repo) {
    return new ChangeIdentityFailOfficialViewModel(repo);
  }
}
