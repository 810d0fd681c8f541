/*
 * Fills SettingFragment's qqVM and wechatVM fields from two providers. injectMembers fetches one
 * instance from each provider and assigns them in order, QQ first and then WeChat. Each static
 * inject method writes a single field and can also be called on its own.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting;

import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel;
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Each injection draws from the providers again, so which QQViewModel and WechatViewModel a
   * fragment gets depends on how those types are scoped.
   */
  private final Provider<QQViewModel> qqVMProvider;

  private final Provider<WechatViewModel> wechatVMProvider;

  public SettingFragment_MembersInjector(Provider<QQViewModel> qqVMProvider,
      Provider<WechatViewModel> wechatVMProvider) {
    this.qqVMProvider = qqVMProvider;
    this.wechatVMProvider = wechatVMProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<QQViewModel> qqVMProvider,
      Provider<WechatViewModel> wechatVMProvider) {
    return new SettingFragment_MembersInjector(qqVMProvider, wechatVMProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectQqVM(instance, qqVMProvider.get());
    injectWechatVM(instance, wechatVMProvider.get());
  }

  /**
   * Assigns the field directly, so qqVM cannot be private in SettingFragment.
   */
  public static void injectQqVM(SettingFragment instance, QQViewModel qqVM) {
    instance.qqVM = qqVM;
  }

  /**
   * The same rule applies to wechatVM, which is written without any null check.
   */
  public static void injectWechatVM(SettingFragment instance, WechatViewModel wechatVM) {
    instance.wechatVM = wechatVM;
  }
}
