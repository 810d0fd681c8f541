/*
 * Fills the payVM, appVM and voiceUtil fields of a MainFragment. injectMembers takes one value
 * from each of three providers held since construction and passes it to the matching static
 * setter. The providers are queried again on each call. The setters write the fields by direct
 * assignment, so those fields must stay reachable from this package under these names.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<PayViewModel> payVMProvider;

  private final Provider<AppViewModel> appVMProvider;

  private final Provider<VoiceUtil> voiceUtilProvider;

  public MainFragment_MembersInjector(Provider<PayViewModel> payVMProvider,
      Provider<AppViewModel> appVMProvider, Provider<VoiceUtil> voiceUtilProvider) {
    this.payVMProvider = payVMProvider;
    this.appVMProvider = appVMProvider;
    this.voiceUtilProvider = voiceUtilProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<PayViewModel> payVMProvider,
      Provider<AppViewModel> appVMProvider, Provider<VoiceUtil> voiceUtilProvider) {
    return new MainFragment_MembersInjector(payVMProvider, appVMProvider, voiceUtilProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are set in the order payVM, appVM, voiceUtil. If a provider throws, the remaining
    // fields keep their prior values.
    injectPayVM(instance, payVMProvider.get());
    injectAppVM(instance, appVMProvider.get());
    injectVoiceUtil(instance, voiceUtilProvider.get());
  }

  public static void injectPayVM(MainFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }

  public static void injectAppVM(MainFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectVoiceUtil(MainFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }
}
