/*
 * Supplies the payVM field of a SupportFragment. The stored Provider yields a PayViewModel inside
 * injectMembers, and the static injectPayVM then assigns it.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public SupportFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<PayViewModel> payVMProvider) {
    return new SupportFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Whatever the Provider returns, null included, is assigned as is, because no check is made
    // here.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(SupportFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
