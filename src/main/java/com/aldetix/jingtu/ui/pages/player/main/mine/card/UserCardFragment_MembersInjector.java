/*
 * Fills the payVM field of a UserCardFragment with a PayViewModel taken from a Provider.
 * injectMembers asks the provider on each call and passes the result to the static injectPayVM,
 * which assigns the field.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCardFragment_MembersInjector implements MembersInjector<UserCardFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public UserCardFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<UserCardFragment> create(Provider<PayViewModel> payVMProvider) {
    return new UserCardFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(UserCardFragment instance) {
    // The provider is queried on every injection, so its scope decides whether fragments share a
    // PayViewModel.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(UserCardFragment instance, PayViewModel payVM) {
    // The field is written as given, with no null check.
    instance.payVM = payVM;
  }
}
