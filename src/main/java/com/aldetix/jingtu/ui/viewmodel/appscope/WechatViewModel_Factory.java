/*
 * Builds WechatViewModel instances for Dagger from a Provider of LoginRepo. Each get call
 * constructs a new view model, with no field injection afterwards.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import com.aldetix.jingtu.data.repo.LoginRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatViewModel_Factory implements Factory<WechatViewModel> {
  private final Provider<LoginRepo> repoProvider;

  public WechatViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WechatViewModel get() {
    // The provider is asked on every call, so whether the LoginRepo is shared depends on its own
    // binding.
    return newInstance(repoProvider.get());
  }

  public static WechatViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new WechatViewModel_Factory(repoProvider);
  }

  public static WechatViewModel newInstance(LoginRepo repo) {
    return new WechatViewModel(repo);
  }
}
