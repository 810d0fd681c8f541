/*
 * Fills the payVM field of a UserHeadSelectFragment from a stored Provider. injectMembers asks the
 * provider for a PayViewModel and hands it to the static injectPayVM, which does the plain field
 * assignment.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHeadSelectFragment_MembersInjector implements MembersInjector<UserHeadSelectFragment> {
  private final Provider<PayViewModel> payVMProvider;

  public UserHeadSelectFragment_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<UserHeadSelectFragment> create(
      Provider<PayViewModel> payVMProvider) {
    return new UserHeadSelectFragment_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(UserHeadSelectFragment instance) {
    // get() runs on every injection, so whether two fragments share one PayViewModel depends only
    // on the provider passed to the constructor.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(UserHeadSelectFragment instance, PayViewModel payVM) {
    // Writes the field directly, so payVM must not be private in UserHeadSelectFragment.
    instance.payVM = payVM;
  }
}
