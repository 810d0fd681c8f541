/*
 * Sets five fields on a GmGameOldFragment that has already been created. injectMembers takes one
 * value from each provider in a fixed order: voice helper, app view model, pay view model, local
 * storage, then IM helper. Each value is assigned through its own public static setter, so other
 * code can inject a single field without creating an injector.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmGameOldFragment_MembersInjector implements MembersInjector<GmGameOldFragment> {
  private final Provider<VoiceUtil> voiceUtilProvider;

  private final Provider<AppViewModel> appVMProvider;

  private final Provider<PayViewModel> payVMProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<IMUtil> imUtilProvider;

  /**
   * The providers are only stored here. No dependency is resolved until injectMembers runs.
   */
  public GmGameOldFragment_MembersInjector(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    this.voiceUtilProvider = voiceUtilProvider;
    this.appVMProvider = appVMProvider;
    this.payVMProvider = payVMProvider;
    this.localProvider = localProvider;
    this.imUtilProvider = imUtilProvider;
  }

  public static MembersInjector<GmGameOldFragment> create(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    return new GmGameOldFragment_MembersInjector(voiceUtilProvider, appVMProvider, payVMProvider, localProvider, imUtilProvider);
  }

  @Override
  public void injectMembers(GmGameOldFragment instance) {
    // Each get call happens at injection time. If one provider throws, the fields after it in this
    // sequence stay unset.
    injectVoiceUtil(instance, voiceUtilProvider.get());
    injectAppVM(instance, appVMProvider.get());
    injectPayVM(instance, payVMProvider.get());
    injectLocal(instance, localProvider.get());
    injectImUtil(instance, imUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in GmGameOldFragment for this to
   * compile.
   */
  public static void injectVoiceUtil(GmGameOldFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }

  public static void injectAppVM(GmGameOldFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectPayVM(GmGameOldFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }

  public static void injectLocal(GmGameOldFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }

  public static void injectImUtil(GmGameOldFragment instance, IMUtil imUtil) {
    instance.imUtil = imUtil;
  }
}
