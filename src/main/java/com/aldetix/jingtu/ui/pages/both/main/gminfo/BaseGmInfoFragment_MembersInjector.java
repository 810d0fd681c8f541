/*
 * Fills the appVM field of a BaseGmInfoFragment. injectMembers pulls one AppViewModel from the
 * provider and hands it to the static injectAppVM, which does the field write; create() only wraps
 * the provider.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGmInfoFragment_MembersInjector implements MembersInjector<BaseGmInfoFragment> {
  private final Provider<AppViewModel> appVMProvider;

  public BaseGmInfoFragment_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<BaseGmInfoFragment> create(Provider<AppViewModel> appVMProvider) {
    return new BaseGmInfoFragment_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(BaseGmInfoFragment instance) {
    // The provider is asked on each injection, so injecting two fragments makes two provider
    // calls.
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(BaseGmInfoFragment instance, AppViewModel appVM) {
    // A direct field write, so appVM cannot be private and must be reachable from this package.
    instance.appVM = appVM;
  }
}
