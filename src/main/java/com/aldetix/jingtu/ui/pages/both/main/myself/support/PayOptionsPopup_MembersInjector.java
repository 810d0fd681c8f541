/*
 * Sets the payVM field of a PayOptionsPopup from a held PayViewModel Provider. create or the
 * constructor stores the Provider, and injectMembers fetches a value and passes it on.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOptionsPopup_MembersInjector implements MembersInjector<PayOptionsPopup> {
  private final Provider<PayViewModel> payVMProvider;

  public PayOptionsPopup_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<PayOptionsPopup> create(Provider<PayViewModel> payVMProvider) {
    return new PayOptionsPopup_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(PayOptionsPopup instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Writes the field directly, so payVM must stay visible from this package.
   */
  public static void injectPayVM(PayOptionsPopup instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
