/*
 * Fills the three view-model fields of a WXEntryActivity through Dagger. create wraps three
 * providers, and injectMembers takes one value from each and passes it to the matching static
 * setter. The setters write the activity's fields directly, so those fields cannot be private.
 */
package com.aldetix.jingtu.wxapi;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel;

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
public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  // Asked for a value only when injectMembers runs, not when this injector is built.
  private final Provider<WechatViewModel> wechatVMProvider;

  private final Provider<PayViewModel> payVMProvider;

  private final Provider<AppViewModel> appVMProvider;

  public WXEntryActivity_MembersInjector(Provider<WechatViewModel> wechatVMProvider,
      Provider<PayViewModel> payVMProvider, Provider<AppViewModel> appVMProvider) {
    this.wechatVMProvider = wechatVMProvider;
    this.payVMProvider = payVMProvider;
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<WechatViewModel> wechatVMProvider,
      Provider<PayViewModel> payVMProvider, Provider<AppViewModel> appVMProvider) {
    return new WXEntryActivity_MembersInjector(wechatVMProvider, payVMProvider, appVMProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // The three fields are set in this order, each from its own provider call, so whether the
    // activity gets a shared or a new view model depends on how each provider is bound.
    injectWechatVM(instance, wechatVMProvider.get());
    injectPayVM(instance, payVMProvider.get());
    injectAppVM(instance, appVMProvider.get());
  }

  // Static, so a view model already in hand can be set without a provider or an injector instance.
  public static void injectWechatVM(WXEntryActivity instance, WechatViewModel wechatVM) {
    instance.wechatVM = wechatVM;
  }

  public static void injectPayVM(WXEntryActivity instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }

  public static void injectAppVM(WXEntryActivity instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
