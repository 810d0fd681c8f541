/*
 * Fills the single PayViewModel field of a WXPayEntryActivity through Dagger. create wraps the
 * provider, and injectMembers takes one value from it and passes it to the static setter, which
 * writes the activity's field directly.
 */
package com.aldetix.jingtu.wxapi;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<PayViewModel> payVMProvider;

  public WXPayEntryActivity_MembersInjector(Provider<PayViewModel> payVMProvider) {
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<PayViewModel> payVMProvider) {
    return new WXPayEntryActivity_MembersInjector(payVMProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // The provider is asked once per injection, so each call to injectMembers overwrites payVM
    // with whatever the binding returns then.
    injectPayVM(instance, payVMProvider.get());
  }

  public static void injectPayVM(WXPayEntryActivity instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
