/*
 * Sets the local field of a PersonalHomepageViewModel from a GameInfoLocalStorage provider, taking
 * a new value on each injectMembers call. PersonalHomepageViewModel_Factory also calls the static
 * injectLocal after construction, so both paths write the field in the same way.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomepageViewModel_MembersInjector implements MembersInjector<PersonalHomepageViewModel> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public PersonalHomepageViewModel_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<PersonalHomepageViewModel> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new PersonalHomepageViewModel_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(PersonalHomepageViewModel instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(PersonalHomepageViewModel instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
