/*
 * Sets a MusicService's appVM field: injectMembers takes a fresh value from the provider given at
 * construction on each call and writes it through the static injectAppVM, which also accepts a
 * ready AppViewModel directly.
 */
package com.aldetix.jingtu.service.music;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<AppViewModel> appVMProvider;

  public MusicService_MembersInjector(Provider<AppViewModel> appVMProvider) {
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<MusicService> create(Provider<AppViewModel> appVMProvider) {
    return new MusicService_MembersInjector(appVMProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectAppVM(MusicService instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
