/*
 * Fills the payVM field of an existing RewardGmSuccessFragment. injectMembers asks the held
 * provider for a PayViewModel on each call and passes it to the static injectPayVM, which does the
 * actual field write.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardGmSuccessFragment_MembersInjector implements MembersInjector<RewardGmSuccessFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public RewardGmSuccessFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<RewardGmSuccessFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new RewardGmSuccessFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(RewardGmSuccessFragment instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's payVM must stay non-private and visible from
   * this package, or this line stops compiling.
   */
  public static void injectPayVM(RewardGmSuccessFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
