/*
 * Fills the injected fields of a UsGameNewFragment from five providers stored at construction.
 * Each injectMembers call reads every provider once and hands the value to a matching static
 * setter. That setter assigns the fragment's field directly, so those fields cannot be private and
 * must be reachable from this package. The static setters can also be called on their own to
 * replace a single field, for example with a test double, without touching the others.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsGameNewFragment_MembersInjector implements MembersInjector<UsGameNewFragment> {
  private final Provider<VoiceUtil> voiceUtilProvider;

  private final Provider<AppViewModel> appVMProvider;

  private final Provider<PayViewModel> payVMProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<IMUtil> imUtilProvider;

  public UsGameNewFragment_MembersInjector(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    this.voiceUtilProvider = voiceUtilProvider;
    this.appVMProvider = appVMProvider;
    this.payVMProvider = payVMProvider;
    this.localProvider = localProvider;
    this.imUtilProvider = imUtilProvider;
  }

  public static MembersInjector<UsGameNewFragment> create(Provider<VoiceUtil> voiceUtilProvider,
      Provider<AppViewModel> appVMProvider, Provider<PayViewModel> payVMProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<IMUtil> imUtilProvider) {
    return new UsGameNewFragment_MembersInjector(voiceUtilProvider, appVMProvider, payVMProvider, localProvider, imUtilProvider);
  }

  /**
   * Every call asks each provider afresh, so injecting the same fragment twice overwrites all five
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(UsGameNewFragment instance) {
    // The fields are assigned one after another in this order. An exception from any provider
    // stops the sequence, which leaves the fields after it unset.
    injectVoiceUtil(instance, voiceUtilProvider.get());
    injectAppVM(instance, appVMProvider.get());
    injectPayVM(instance, payVMProvider.get());
    injectLocal(instance, localProvider.get());
    injectImUtil(instance, imUtilProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null returned by the provider is stored as is.
   */
  public static void injectVoiceUtil(UsGameNewFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }

  public static void injectAppVM(UsGameNewFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectPayVM(UsGameNewFragment instance, PayViewModel payVM) {
    instance.payVM = payVM;
  }

  public static void injectLocal(UsGameNewFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }

  public static void injectImUtil(UsGameNewFragment instance, IMUtil imUtil) {
    instance.imUtil = imUtil;
  }
}
