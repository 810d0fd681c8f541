/*
 * Fills the payVM field of a BaseFeedbackDetailByChannelFragment. create wraps a PayViewModel
 * provider, and injectMembers takes a value from it and hands it to the static injectPayVM, which
 * assigns it.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeedbackDetailByChannelFragment_MembersInjector implements MembersInjector<BaseFeedbackDetailByChannelFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public BaseFeedbackDetailByChannelFragment_MembersInjector(
      Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<BaseFeedbackDetailByChannelFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new BaseFeedbackDetailByChannelFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(BaseFeedbackDetailByChannelFragment instance) {
    // Queries the provider on each injection, so each fragment gets whatever the provider yields
    // at that moment.
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Assigns the field directly, so payVM must stay non-private and visible to this package.
   */
  public static void injectPayVM(BaseFeedbackDetailByChannelFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
