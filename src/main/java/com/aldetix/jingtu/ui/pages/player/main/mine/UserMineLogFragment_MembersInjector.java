/*
 * Fills the appVM field of a UserMineLogFragment with an AppViewModel taken from a Provider.
 * injectMembers asks the provider on each call and passes the result to the static injectAppVM,
 * which writes the field directly.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMineLogFragment_MembersInjector implements MembersInjector<UserMineLogFragment> {
  private final Provider<AppViewModel> appVMProvider;

  public UserMineLogFragment_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<UserMineLogFragment> create(Provider<AppViewModel> appVMProvider) {
    return new UserMineLogFragment_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(UserMineLogFragment instance) {
    // get() runs once per injection, so the provider's own scope decides whether fragments share
    // one AppViewModel or each get a new one.
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(UserMineLogFragment instance, AppViewModel appVM) {
    // The field is assigned without a null check, so it holds whatever the provider returned.
    instance.appVM = appVM;
  }
}
