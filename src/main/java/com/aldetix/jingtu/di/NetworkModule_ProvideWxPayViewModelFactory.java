/*
 * Supplies a PayViewModel to Dagger, despite the WxPay in the class name, by resolving a Context
 * and a PayRepo and passing both to NetworkModule.INSTANCE.provideWxPayViewModel. The constructor
 * and create only store the providers.
 */
package com.aldetix.jingtu.di;

import android.content.Context;

import com.aldetix.jingtu.data.repo.PayRepo;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideWxPayViewModelFactory implements Factory<PayViewModel> {
  private final Provider<Context> appProvider;

  private final Provider<PayRepo> repoProvider;

  public NetworkModule_ProvideWxPayViewModelFactory(Provider<Context> appProvider,
      Provider<PayRepo> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PayViewModel get() {
    // Both providers are resolved on every call; any sharing of the view model must come from
    // scoping outside this class.
    return provideWxPayViewModel(appProvider.get(), repoProvider.get());
  }

  public static NetworkModule_ProvideWxPayViewModelFactory create(Provider<Context> appProvider,
      Provider<PayRepo> repoProvider) {
    return new NetworkModule_ProvideWxPayViewModelFactory(appProvider, repoProvider);
  }

  public static PayViewModel provideWxPayViewModel(Context app, PayRepo repo) {
    // A null from the module method throws NullPointerException, so callers always receive a
    // PayViewModel.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWxPayViewModel(app, repo));
  }
}
