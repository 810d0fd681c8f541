/*
 * Sets the appVM field of a BaseMineFragment from a stored AppViewModel Provider. injectMembers
 * fetches the value and leaves the assignment to injectAppVM.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMineFragment_MembersInjector implements MembersInjector<BaseMineFragment> {
  private final Provider<AppViewModel> appVMProvider;

  public BaseMineFragment_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<BaseMineFragment> create(Provider<AppViewModel> appVMProvider) {
    return new BaseMineFragment_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(BaseMineFragment instance) {
    // appVM is the only field this injector assigns.
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(BaseMineFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
