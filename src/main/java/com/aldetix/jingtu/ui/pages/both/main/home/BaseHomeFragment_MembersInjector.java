/*
 * Fills the appVM field of a BaseHomeFragment. injectMembers pulls one AppViewModel from the
 * provider and passes it to the static injectAppVM, which writes the field; create() only wraps
 * the provider.
 */
package com.aldetix.jingtu.ui.pages.both.main.home;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeFragment_MembersInjector implements MembersInjector<BaseHomeFragment> {
  private final Provider<AppViewModel> appVMProvider;

  public BaseHomeFragment_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<BaseHomeFragment> create(Provider<AppViewModel> appVMProvider) {
    return new BaseHomeFragment_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(BaseHomeFragment instance) {
    // The provider is asked once per injected fragment.
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(BaseHomeFragment instance, AppViewModel appVM) {
    // A direct field write, so appVM cannot be private and must be reachable from this package.
    instance.appVM = appVM;
  }
}
