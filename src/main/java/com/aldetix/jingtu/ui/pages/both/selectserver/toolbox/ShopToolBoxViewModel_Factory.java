/*
 * Builds ShopToolBoxViewModel instances, each given a ShopToolBoxRepo fetched from the provider
 * when get() runs.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopToolBoxViewModel_Factory implements Factory<ShopToolBoxViewModel> {
  private final Provider<ShopToolBoxRepo> repoProvider;

  public ShopToolBoxViewModel_Factory(Provider<ShopToolBoxRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopToolBoxViewModel get() {
    // The repo provider may itself be a ShopToolBoxRepo_Factory, which builds a new repo on each
    // call.
    return newInstance(repoProvider.get());
  }

  public static ShopToolBoxViewModel_Factory create(Provider<ShopToolBoxRepo> repoProvider) {
    return new ShopToolBoxViewModel_Factory(repoProvider);
  }

  public static ShopToolBoxViewModel newInstance(ShopToolBoxRepo repo) {
    return new ShopToolBoxViewModel(repo);
  }
}
