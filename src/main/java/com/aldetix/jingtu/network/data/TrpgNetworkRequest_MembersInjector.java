/*
 * Sets the appVM field of a TrpgNetworkRequest from an AppViewModel provider held since
 * construction; injectMembers asks the provider for a value on each call and hands it to the
 * static injectAppVM, which can also be called directly with a ready AppViewModel.
 */
package com.aldetix.jingtu.network.data;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrpgNetworkRequest_MembersInjector<T> implements MembersInjector<TrpgNetworkRequest<T>> {
  private final Provider<AppViewModel> appVMProvider;

  public TrpgNetworkRequest_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static <T> MembersInjector<TrpgNetworkRequest<T>> create(
      Provider<AppViewModel> appVMProvider) {
    return new TrpgNetworkRequest_MembersInjector<T>(appVMProvider);
  }

  @Override
  public void injectMembers(TrpgNetworkRequest<T> instance) {
    injectAppVM(instance, appVMProvider.get());
  }

  public static <T> void injectAppVM(TrpgNetworkRequest<T> instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
