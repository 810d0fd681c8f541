/*
 * Supplies WechatViewModel to Dagger by resolving a Context and a LoginRepo and passing both to
 * NetworkModule.INSTANCE.provideWechatViewModel. It takes the same inputs as the QQViewModel
 * factory. The constructor and create only store the providers.
 */
package com.aldetix.jingtu.di;

import android.content.Context;

import com.aldetix.jingtu.data.repo.LoginRepo;
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideWechatViewModelFactory implements Factory<WechatViewModel> {
  private final Provider<Context> appProvider;

  private final Provider<LoginRepo> repoProvider;

  public NetworkModule_ProvideWechatViewModelFactory(Provider<Context> appProvider,
      Provider<LoginRepo> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public WechatViewModel get() {
    // Both providers are resolved on every call, because the class holds no WechatViewModel of its
    // own.
    return provideWechatViewModel(appProvider.get(), repoProvider.get());
  }

  public static NetworkModule_ProvideWechatViewModelFactory create(Provider<Context> appProvider,
      Provider<LoginRepo> repoProvider) {
    return new NetworkModule_ProvideWechatViewModelFactory(appProvider, repoProvider);
  }

  public static WechatViewModel provideWechatViewModel(Context app, LoginRepo repo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWechatViewModel(app, repo));
  }
}
