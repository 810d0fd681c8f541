/*
 * Fills the WechatViewModel, QQViewModel and AppViewModel fields of an already created
 * LoginFragment from three providers held since construction. injectMembers asks each provider for
 * a value in turn and writes it through a matching static setter. Each setter can also be called
 * on its own to set just one field.
 */
package com.aldetix.jingtu.ui.pages.both.login.main;

import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<WechatViewModel> wechatVMProvider;

  private final Provider<QQViewModel> qqVMProvider;

  private final Provider<AppViewModel> appVMProvider;

  public LoginFragment_MembersInjector(Provider<WechatViewModel> wechatVMProvider,
      Provider<QQViewModel> qqVMProvider, Provider<AppViewModel> appVMProvider) {
    this.wechatVMProvider = wechatVMProvider;
    this.qqVMProvider = qqVMProvider;
    this.appVMProvider = appVMProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<WechatViewModel> wechatVMProvider,
      Provider<QQViewModel> qqVMProvider, Provider<AppViewModel> appVMProvider) {
    return new LoginFragment_MembersInjector(wechatVMProvider, qqVMProvider, appVMProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The providers are asked again on every call, so injecting the same fragment twice overwrites
    // all three fields with whatever the providers return at that time.
    injectWechatVM(instance, wechatVMProvider.get());
    injectQqVM(instance, qqVMProvider.get());
    injectAppVM(instance, appVMProvider.get());
  }

  public static void injectWechatVM(LoginFragment instance, WechatViewModel wechatVM) {
    // Assigning the field directly needs the LoginFragment fields to be reachable from this
    // package, so making them private would stop this class compiling.
    instance.wechatVM = wechatVM;
  }

  public static void injectQqVM(LoginFragment instance, QQViewModel qqVM) {
    instance.qqVM = qqVM;
  }

  public static void injectAppVM(LoginFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }
}
