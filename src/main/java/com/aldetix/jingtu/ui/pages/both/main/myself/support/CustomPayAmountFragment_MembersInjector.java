/*
 * Fills the payVM field of a CustomPayAmountFragment with a PayViewModel drawn from a Provider.
 * injectMembers pulls a value on each call and hands it to the static setter.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPayAmountFragment_MembersInjector implements MembersInjector<CustomPayAmountFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public CustomPayAmountFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<CustomPayAmountFragment> create(Provider<PayViewModel> payVMProvider) {
    return new CustomPayAmountFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(CustomPayAmountFragment instance) {
    // Calls get on every injection, so whether fragments share a PayViewModel depends on the
    // Provider passed in.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(CustomPayAmountFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
