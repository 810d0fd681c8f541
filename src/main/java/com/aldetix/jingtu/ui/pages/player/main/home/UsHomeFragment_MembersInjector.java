/*
 * Fills the appVM field of a UsHomeFragment from a stored AppViewModel provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static injectAppVM, which
 * does the assignment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class UsHomeFragment_MembersInjector implements MembersInjector<UsHomeFragment> {
  private final Provider<AppViewModel> appVMProvider;

  public UsHomeFragment_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<UsHomeFragment> create(Provider<AppViewModel> appVMProvider) {
    return new UsHomeFragment_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(UsHomeFragment instance) {
    // Each call queries the provider again, so whether fragments share one AppViewModel depends on
    // what the provider returns.
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(UsHomeFragment instance, AppViewModel appVM) {
    // The field is assigned directly, so appVM must stay non-private and visible from this
    // package.
    instance.appVM = appVM;
  }
}
