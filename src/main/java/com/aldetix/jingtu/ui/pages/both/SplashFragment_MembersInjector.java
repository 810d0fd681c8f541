/*
 * Fills SplashFragment's appVM and voiceUtil fields from two providers. injectMembers fetches one
 * value per provider and assigns it, appVM first and then voiceUtil. The static inject methods let
 * a caller set a single field with an object it already has. Fields are written directly, so they
 * must stay visible to this class in the same package.
 */
package com.aldetix.jingtu.ui.pages.both;

import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<VoiceUtil> voiceUtilProvider;

  public SplashFragment_MembersInjector(Provider<AppViewModel> appVMProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    this.appVMProvider = appVMProvider;
    this.voiceUtilProvider = voiceUtilProvider;
  }

  /**
   * Returns a new injector each time; the providers are stored and not called until injectMembers
   * runs.
   */
  public static MembersInjector<SplashFragment> create(Provider<AppViewModel> appVMProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    return new SplashFragment_MembersInjector(appVMProvider, voiceUtilProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return then.
    injectAppVM(instance, appVMProvider.get());
    injectVoiceUtil(instance, voiceUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves appVM null.
   */
  public static void injectAppVM(SplashFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectVoiceUtil(SplashFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }
}
