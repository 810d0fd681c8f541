/*
 * Fills the injected fields of a UsGmInfoFragment. injectMembers pulls an AppViewModel and a
 * PayViewModel from their providers and writes them into the given instance. The AppViewModel
 * field is set through BaseGmInfoFragment_MembersInjector, because that injector handles the base
 * fragment's fields. payVM is assigned here directly.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo;

import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoFragment_MembersInjector;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsGmInfoFragment_MembersInjector implements MembersInjector<UsGmInfoFragment> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<PayViewModel> payVMProvider;

  public UsGmInfoFragment_MembersInjector(Provider<AppViewModel> appVMProvider,
      Provider<PayViewModel> payVMProvider) {
    this.appVMProvider = appVMProvider;
    this.payVMProvider = payVMProvider;
  }

  public static MembersInjector<UsGmInfoFragment> create(Provider<AppViewModel> appVMProvider,
      Provider<PayViewModel> payVMProvider) {
    return new UsGmInfoFragment_MembersInjector(appVMProvider, payVMProvider);
  }

  @Override
  public void injectMembers(UsGmInfoFragment instance) {
    // The base class's field is set first, then this class's own field.
    BaseGmInfoFragment_MembersInjector.injectAppVM(instance, appVMProvider.get());
    injectPayVM(instance, payVMProvider.get());
  }

  /**
   * Static so that payVM can be set on its own. The field is written directly, so it must stay
   * visible to this package; making it private would stop this from compiling.
   */
  public static void injectPayVM(UsGmInfoFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }
}
