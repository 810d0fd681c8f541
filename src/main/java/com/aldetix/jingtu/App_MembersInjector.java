/*
 * Fills the voiceUtil and appVM fields of an App instance from two providers. injectMembers pulls
 * one value from each provider and hands it to the static setters, which write the fields
 * directly. Callers that already hold the values can use the setters alone.
 */
package com.aldetix.jingtu;

import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<VoiceUtil> voiceUtilProvider;

  private final Provider<AppViewModel> appVMProvider;

  public App_MembersInjector(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider) {
    this.voiceUtilProvider = voiceUtilProvider;
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<App> create(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider) {
    return new App_MembersInjector(voiceUtilProvider, appVMProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The voice utility is set before the view model, and each provider's get() is called once per
    // injection.
    injectVoiceUtil(instance, voiceUtilProvider.get());
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectVoiceUtil(App instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }

  public static void injectAppVM(App instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
