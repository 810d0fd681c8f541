/*
 * Fills the payVM field of an existing RewardGmOptionsPopup. injectMembers takes a fresh
 * PayViewModel from the held provider on each call and passes it to the static injectPayVM, which
 * performs the assignment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardGmOptionsPopup_MembersInjector implements MembersInjector<RewardGmOptionsPopup> {
  private final Provider<PayViewModel> payVMProvider;

  public RewardGmOptionsPopup_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<RewardGmOptionsPopup> create(
      Provider<PayViewModel> payVMProvider) {
    return new RewardGmOptionsPopup_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(RewardGmOptionsPopup instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Assigns the field directly, so payVM on the popup must stay non-private and reachable from
   * this package.
   */
  public static void injectPayVM(RewardGmOptionsPopup instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
