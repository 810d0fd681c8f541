/*
 * Builds PersonalHomepageViewModel instances in two steps. The constructor receives only the
 * UserInfoRepo. The local field is filled afterwards through
 * PersonalHomepageViewModel_MembersInjector.injectLocal.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomepageViewModel_Factory implements Factory<PersonalHomepageViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public PersonalHomepageViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PersonalHomepageViewModel get() {
    PersonalHomepageViewModel instance = newInstance(userInfoRepoProvider.get());
    // This runs after construction, so local is still null while the PersonalHomepageViewModel
    // constructor and its field initializers run. Code in those places must not read local.
    PersonalHomepageViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static PersonalHomepageViewModel_Factory create(
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new PersonalHomepageViewModel_Factory(userInfoRepoProvider, localProvider);
  }

  /**
   * Returns an object whose local field is not yet set, so callers must inject it before use.
   */
  public static PersonalHomepageViewModel newInstance(UserInfoRepo userInfoRepo) {
    return new PersonalHomepageViewModel(userInfoRepo);
  }
}
