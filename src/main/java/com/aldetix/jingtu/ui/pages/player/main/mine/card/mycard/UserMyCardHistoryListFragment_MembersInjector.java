/*
 * Fills the payVM field of a UserMyCardHistoryListFragment from a PayViewModel provider that is
 * held from construction on.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMyCardHistoryListFragment_MembersInjector implements MembersInjector<UserMyCardHistoryListFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public UserMyCardHistoryListFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<UserMyCardHistoryListFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new UserMyCardHistoryListFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(UserMyCardHistoryListFragment instance) {
    // Asks the provider on every injection, so whether fragments share one PayViewModel depends on
    // how that provider is scoped.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(UserMyCardHistoryListFragment instance, PayViewModel payVM) {
    // Writes the field directly, so payVM must not be private in the fragment.
    instance.payVM = payVM;
  }
}
