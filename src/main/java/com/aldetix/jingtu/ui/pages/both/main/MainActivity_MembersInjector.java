/*
 * Fills four fields of a MainActivity from providers. injectMembers takes one value from each
 * provider stored at construction and hands it to the static setter that writes the matching
 * field. The providers are asked again on every injectMembers call, so the providers decide
 * whether the objects are shared or new. Each static setter can also be called alone to set a
 * single field. The setters assign the fields directly, so those fields on MainActivity must keep
 * these names and stay reachable from this package.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<QQViewModel> qqVMProvider;

  private final Provider<AppViewModel> appVMProvider;

  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<VoiceUtil> voiceUtilProvider;

  public MainActivity_MembersInjector(Provider<QQViewModel> qqVMProvider,
      Provider<AppViewModel> appVMProvider, Provider<IMUtil> iMUtilProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    this.qqVMProvider = qqVMProvider;
    this.appVMProvider = appVMProvider;
    this.iMUtilProvider = iMUtilProvider;
    this.voiceUtilProvider = voiceUtilProvider;
  }

  // Does the same as the constructor and takes the providers in the same order.
  public static MembersInjector<MainActivity> create(Provider<QQViewModel> qqVMProvider,
      Provider<AppViewModel> appVMProvider, Provider<IMUtil> iMUtilProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    return new MainActivity_MembersInjector(qqVMProvider, appVMProvider, iMUtilProvider, voiceUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in the order qqVM, appVM, IMUtil, voiceUtil. If a provider throws, the fields
    // after it keep their earlier values.
    injectQqVM(instance, qqVMProvider.get());
    injectAppVM(instance, appVMProvider.get());
    injectIMUtil(instance, iMUtilProvider.get());
    injectVoiceUtil(instance, voiceUtilProvider.get());
  }

  public static void injectQqVM(MainActivity instance, QQViewModel qqVM) {
    instance.qqVM = qqVM;
  }

  public static void injectAppVM(MainActivity instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectIMUtil(MainActivity instance, IMUtil IMUtil) {
    instance.IMUtil = IMUtil;
  }

  public static void injectVoiceUtil(MainActivity instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }
}
