/*
 * Injects a UserMyCardListFragment by setting its payVM field to a PayViewModel taken from the
 * held provider.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMyCardListFragment_MembersInjector implements MembersInjector<UserMyCardListFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public UserMyCardListFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<UserMyCardListFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new UserMyCardListFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(UserMyCardListFragment instance) {
    // Pulls a value from the provider each time it runs, so sharing across fragments depends on
    // the provider's scope.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(UserMyCardListFragment instance, PayViewModel payVM) {
    // Static, so a caller can inject a ready PayViewModel without any provider; the payVM field
    // must not be private.
    instance.payVM = payVM;
  }
}
