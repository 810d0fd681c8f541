/*
 * Sets the payVM field of a BasePersonalHomepageDialog that already exists, using a PayViewModel
 * provider. Each injectMembers call takes one value from the provider and stores it through
 * injectPayVM. Code that already holds a PayViewModel can call injectPayVM directly.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePersonalHomepageDialog_MembersInjector implements MembersInjector<BasePersonalHomepageDialog> {
  private final Provider<PayViewModel> payVMProvider;

  public BasePersonalHomepageDialog_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<BasePersonalHomepageDialog> create(
      Provider<PayViewModel> payVMProvider) {
    return new BasePersonalHomepageDialog_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(BasePersonalHomepageDialog instance) {
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * The field is assigned directly, so payVM must not be private.
   */
  public static void injectPayVM(BasePersonalHomepageDialog instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
