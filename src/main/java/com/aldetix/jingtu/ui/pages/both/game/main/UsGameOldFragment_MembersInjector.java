/*
 * Fills the injected fields of a UsGameOldFragment from five providers kept since construction.
 * injectMembers reads each provider once per call and passes the value to a static setter, which
 * writes straight into the fragment's field. Those fields therefore have to be non-private and
 * visible from this package. Each static setter can also be used alone to set one field without
 * running the rest.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsGameOldFragment_MembersInjector implements MembersInjector<UsGameOldFragment> {
  private final Provider<VoiceUtil> voiceUtilProvider;

  private final Provider<AppViewModel> appVMProvider;

  private final Provider<PayViewModel> payVMProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<IMUtil> imUtilProvider;

  public UsGameOldFragment_MembersInjector(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    this.voiceUtilProvider = voiceUtilProvider;
    this.appVMProvider = appVMProvider;
    this.payVMProvider = payVMProvider;
    this.localProvider = localProvider;
    this.imUtilProvider = imUtilProvider;
  }

  public static MembersInjector<UsGameOldFragment> create(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    return new UsGameOldFragment_MembersInjector(voiceUtilProvider, appVMProvider, payVMProvider, localProvider, imUtilProvider);
  }

  /**
   * No state is kept between calls. Injecting the same fragment again fetches new values from
   * every provider and overwrites all five fields.
   */
  @Override
  public void injectMembers(UsGameOldFragment instance) {
    // The providers are read in this fixed order. If one throws, the later fields stay at whatever
    // value they held before.
    injectVoiceUtil(instance, voiceUtilProvider.get());
    injectAppVM(instance, appVMProvider.get());
    injectPayVM(instance, payVMProvider.get());
    injectLocal(instance, localProvider.get());
    injectImUtil(instance, imUtilProvider.get());
  }

  /**
   * Direct field write with no check, so a null value is assigned unchanged.
   */
  public static void injectVoiceUtil(UsGameOldFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }

  public static void injectAppVM(UsGameOldFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectPayVM(UsGameOldFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }

  public static void injectLocal(UsGameOldFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }

  public static void injectImUtil(UsGameOldFragment instance, IMUtil imUtil) {
    instance.imUtil = imUtil;
  }
}
