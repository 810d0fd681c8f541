/*
 * Fills the payVM field of an already constructed RewardGmFragment. injectMembers fetches a
 * PayViewModel from the held provider and passes it to the static injectPayVM, which writes the
 * field.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardGmFragment_MembersInjector implements MembersInjector<RewardGmFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public RewardGmFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<RewardGmFragment> create(Provider<PayViewModel> payVMProvider) {
    return new RewardGmFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(RewardGmFragment instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Assigns the field directly, so payVM must stay non-private and visible from this package.
   */
  public static void injectPayVM(RewardGmFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
