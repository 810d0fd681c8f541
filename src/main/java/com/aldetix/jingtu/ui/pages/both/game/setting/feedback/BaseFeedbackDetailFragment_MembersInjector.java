/*
 * Fills the payVM field of a BaseFeedbackDetailFragment. create wraps a PayViewModel provider, and
 * injectMembers takes a value from it and passes it to the static injectPayVM, which assigns it.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeedbackDetailFragment_MembersInjector implements MembersInjector<BaseFeedbackDetailFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public BaseFeedbackDetailFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<BaseFeedbackDetailFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new BaseFeedbackDetailFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(BaseFeedbackDetailFragment instance) {
    // Queries the provider on every injection rather than caching, so scoping decides whether
    // fragments share a PayViewModel.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(BaseFeedbackDetailFragment instance, PayViewModel payVM) {
    // Assigns the field directly, so payVM must not be private.
    instance.payVM = payVM;
  }
}
