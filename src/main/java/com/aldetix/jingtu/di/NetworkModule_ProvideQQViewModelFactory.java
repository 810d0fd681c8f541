/*
 * Supplies QQViewModel to Dagger by resolving a Context and a LoginRepo and passing both to
 * NetworkModule.INSTANCE.provideQQViewModel. The constructor and create only store the providers,
 * and the static method can be called with ready instances.
 */
package com.aldetix.jingtu.di;

import android.content.Context;

import com.aldetix.jingtu.data.repo.LoginRepo;
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideQQViewModelFactory implements Factory<QQViewModel> {
  private final Provider<Context> appProvider;

  private final Provider<LoginRepo> repoProvider;

  public NetworkModule_ProvideQQViewModelFactory(Provider<Context> appProvider,
      Provider<LoginRepo> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public QQViewModel get() {
    // Both providers are resolved afresh on every call, because this class holds no instance of
    // its own.
    return provideQQViewModel(appProvider.get(), repoProvider.get());
  }

  public static NetworkModule_ProvideQQViewModelFactory create(Provider<Context> appProvider,
      Provider<LoginRepo> repoProvider) {
    return new NetworkModule_ProvideQQViewModelFactory(appProvider, repoProvider);
  }

  public static QQViewModel provideQQViewModel(Context app, LoginRepo repo) {
    // The module result is null-checked and a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQQViewModel(app, repo));
  }
}
