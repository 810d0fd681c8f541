/*
 * Injects a PayViewModel into the payVM field of a PaySuccessDialogFragment. The Provider is fixed
 * at construction and queried once per injectMembers call.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessDialogFragment_MembersInjector implements MembersInjector<PaySuccessDialogFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public PaySuccessDialogFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<PaySuccessDialogFragment> create(Provider<PayViewModel> payVMProvider) {
    return new PaySuccessDialogFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(PaySuccessDialogFragment instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Can be called on its own to set payVM from a PayViewModel already obtained, without going
   * through the Provider.
   */
  public static void injectPayVM(PaySuccessDialogFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
