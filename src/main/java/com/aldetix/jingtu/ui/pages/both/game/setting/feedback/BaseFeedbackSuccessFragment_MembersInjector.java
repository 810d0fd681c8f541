/*
 * Fills the payVM field of a BaseFeedbackSuccessFragment. create wraps a PayViewModel provider,
 * and injectMembers takes a value from it and passes it to the static injectPayVM, which assigns
 * it.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeedbackSuccessFragment_MembersInjector implements MembersInjector<BaseFeedbackSuccessFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public BaseFeedbackSuccessFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<BaseFeedbackSuccessFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new BaseFeedbackSuccessFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(BaseFeedbackSuccessFragment instance) {
    // Queries the provider on every injection rather than caching, so scoping decides whether
    // fragments share a PayViewModel.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(BaseFeedbackSuccessFragment instance, PayViewModel payVM) {
    // Assigns the field directly, so payVM must not be private.
    instance.payVM = payVM;
  }
}
